/*
 * Runs Tesseract OCR on a bitmap. GetTextOcr first turns the image gray with ConvertToBlackWhite,
 * then loads the trained data for the given language from the given path. It applies the allowed
 * and blocked character lists, reads the recognized text, and logs errors rather than throwing
 * them.
 */
package ir.zentarix.ocr;

import android.graphics.Bitmap;
import android.graphics.Color;

import anywheresoftware.b4a.BA;

import com.googlecode.tesseract.android.TessBaseAPI;

@BA.Author("Sample Author")
@BA.ShortName("TessAPKM")
@BA.Version(1.00f)

public class TessAPKM {
	
	public String GetTextOcr(String strTessdataPath, String TessLanguage, Bitmap SoruceBitmap, String whiteListChars, String blackListChars)
	{
		// This stays the literal text "Null" when any step before recognition throws, so callers
		// get that string instead of an exception.
		String OcrText = "Null";
		Bitmap processedBitmap;
		
		BA.Log("TessBasePath: " + strTessdataPath);
		
		processedBitmap = ConvertToBlackWhite(SoruceBitmap);
		
		try {
			TessBaseAPI tessBaseAPI = new TessBaseAPI();
			BA.Log("TessVersion: " + tessBaseAPI.getVersion());
				tessBaseAPI.init(strTessdataPath, TessLanguage);

				tessBaseAPI.setVariable("tessedit_char_whitelist", whiteListChars);
				tessBaseAPI.setVariable("tessedit_char_blacklist", blackListChars);
				
				// The gray bitmap is RGB_565, so a mutable ARGB_8888 copy is made and passed to
				// Tesseract. That copy is recycled after the text is read.
				Bitmap bmp32 = processedBitmap.copy(Bitmap.Config.ARGB_8888, true);
				tessBaseAPI.setImage(bmp32);
				
				OcrText = tessBaseAPI.getUTF8Text();
				bmp32.recycle();
				tessBaseAPI.clear();
				tessBaseAPI.end();
		}catch (Exception ex)
		{
			BA.Log("Error: " + ex.toString());
			}
		
		return OcrText;
	}
	
	public static Bitmap ConvertToBlackWhite(Bitmap colorBitmap) {
        int width = colorBitmap.getWidth();
        int height = colorBitmap.getHeight();

        int[] pixels = new int[width * height];
        colorBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The row-major index matches the stride width given to getPixels. The weights sum
                // to 1, so luminance stays within 0 to 255, and alpha is dropped. Red 128, green
                // 64 and blue 32 give 38.4 + 37.76 + 3.52 = 79.68, which truncates to 79.
                int index = y * width + x;

                // Apply a reasonable luminance calculation
                int luminance = (int) (0.3 * ((pixels[index] & 0x00FF0000) >> 16) + 
                                         0.59 * ((pixels[index] & 0x0000FF00) >> 8) + 
                                         0.11 * (pixels[index] & 0x000000FF));

                // Opaque gray pixel with the luminance in every channel
                pixels[index] = Color.rgb(luminance, luminance, luminance);

            }
        }
		// RGB_565 holds no alpha, and it stores the gray values at reduced precision per channel.
		Bitmap bwBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
		bwBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

		return bwBitmap;
	}
}
