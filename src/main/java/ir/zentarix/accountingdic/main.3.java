package ir.zentarix.accountingdic;

import android.app.Activity;

import anyhwheresoftware.b4a.objects.sqlcipher.SQLCipher;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.threading.Threading;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import encryption.PezhmanCrypt;

import ir.zentarix.ocr.TessAPKM;
import java.util.Arrays;

//Actual main activity
public class main extends Activity implements B4AActivity {
	
	//process globals
	public static String configText = "";
	public static String appTitle = "";
	public static String baseTitle = "";
	public static int accentColor;
	public static String dataPath = "";
	public static String imagePath = "";
	public static String negativeImagePath = "";
	public static String dicKeyA = "";
	public static String dicKeyB = "";
	public static int lightTextColor;
	public static int altSurfaceColor;
	public static B4XViewWrapper.XUI xui;
	public static int accentLightColor;
	public static int colorBlue;
	public static int colorOrange;
	public static int lightStrokeColor;
	public static int darkStrokeColor;
	public static float dialogTextSize;
	public static int selectedIndex;
	public static String dbFileName = "";
	public static String dbDirPath = "";
	public static String backupDirPath = "";
	public static String serviceName = "";
	public static Phone phone;
	public static Phone.PhoneWakeState phoneWakeState;
	public static String wakeLockTag = "";
	public static String mediaFilePath = "";
	public static byte backPressCount;
	public static String audioFilePath = "";
	public static String ocrLanguagePath = "";
	public static String ocrResultPath = "";
	public static String imageCachePath = "";
	public static String thumbnailPath = "";
	public static String exportPath = "";
	public static Timer exitTimer;
	public static PezhmanCrypt crypt;
	public static String themeMode = "";
	public static int speechState;
	public static Phone.VoiceRecognition voiceRecognizer;
	public static int chooserState;
	public static Threading threading;
	public static TessAPKM ocrEngine;
	public static Phone.ContentChooser contentChooser;
	public static String legacyDbName = "";
	public static SQLCipher database;
	public static SQL.CursorWrapper cursor;
	public static String queryText = "";
	public static int maxRecentItems;
	public static int currentRecordId;
	public static MediaPlayerWrapper mediaPlayer;
	public static String dataFileName = "";
	public static String internalDirPath = "";
	public static String dataDir = "";
	public static String packageDirPath = "";
	public static String appDataPath = "";
	public static String settingsSalt = "";
	public static String aboutFileName = "";
	public static String aboutText = "";
	public static String helpText = "";
	public static String pngPath = "";
	public static String bookTitleText = "";
	public static String ocrLanguage = "";
	public static String tempTextB = "";
	public static String tempTextC = "";
	public static String scanFolderPath = "";
	public static String fileFilter = "";
	public static String commentGetQueryMiddle = "";
	public static String promptText = "";
	public static String commentPostPath = "";
	public static String commentServerUrl = "";
	public static String commentIdKey = "";
	public static String hintText = "";
	public static String errorText = "";
	public static String successText = "";
	public static String viewpointEntryKey = "";
	public static String menuTextB = "";
	public static String labelTextA = "";
	public static String labelTextB = "";
	public static String labelTextC = "";
	public static String labelTextD = "";
	public static String buttonTextA = "";
	public static String buttonTextB = "";
	public static String menuTextA = "";
	public static String exportFileName = "";
	public static String dialogTitle = "";
	public static String dialogMessage = "";
	public static String dialogOkText = "";
	public static String pathSeparator = "";
	public static String[] savedWords;
	public static boolean bothMatchFlag;
	public static long pollDelayMillis;
	public static String outputFileName = "";
	public static String importFileName = "";
	public static String logFilePath = "";
	public static String cacheFilePath = "";
	public static String settingsFilePath = "";
	public static String userNameText = "";
	public static String passwordHashText = "";
	public static String tokenText = "";
	public static int deValue;
	public static String filterText = "";
	public static String searchText = "";
	public static String defaultViewpointName = "";
	public static int faveRefreshFlag;
	public static String aboutCreditsFile = "";
	public static String aboutVersionFile = "";
	
	// String values are stored encoded and decoded here at startup.
	public static String _process_globals() throws Exception {
		main.appTitle = decodeString(new byte[]{}, 608845);
		main.baseTitle = decodeString(new byte[]{}, 546897);
		main.configText = decodeString(new byte[]{}, 492433);
		main.dataPath = decodeString(new byte[]{}, 878563);
		main.imagePath = decodeString(new byte[]{}, 471177);
		main.negativeImagePath = decodeString(new byte[]{}, 88589);
		main.dicKeyA = decodeString(new byte[]{}, 74338);
		main.dicKeyB = decodeString(new byte[]{}, 557869);
		main.lightTextColor = Colors.RGB((int) (0),
			(int) (0),
			(int) (0));
		main.altSurfaceColor = Colors.RGB((int) (70),
			(int) (71),
			(int) (73));
		main.accentColor = Colors.RGB((int) (255),
			(int) (255),
			(int) (255));
		main.accentLightColor = Colors.RGB((int) (212),
			(int) (215),
			(int) (221));
		main.colorBlue = Colors.RGB((int) (0),
			(int) (83),
			(int) (156));
		main.colorOrange = Colors.RGB((int) (239),
			(int) (124),
			(int) (0));
		main.lightStrokeColor = 0;
		main.darkStrokeColor = 0;
		main.dialogTextSize = 0;
		main.selectedIndex = 0;
		main.xui = new B4XViewWrapper.XUI();
		main.dbDirPath = decodeString(new byte[]{}, 67636);
		main.backupDirPath = decodeString(new byte[]{}, 477341);
		main.serviceName = "";
		main.phone = new Phone();
		main.phoneWakeState = new Phone.PhoneWakeState();
		main.wakeLockTag = "";
		main.mediaFilePath = "";
		main.dbFileName = decodeString(new byte[]{}, 294255) + serviceName;
		main.audioFilePath = decodeString(new byte[]{}, 812495) + serviceName;
		main.ocrLanguagePath = decodeString(new byte[]{}, 8702) + serviceName;
		main.ocrResultPath = decodeString(new byte[]{}, 799716) + serviceName;
		main.imageCachePath = decodeString(new byte[]{}, 115057) + serviceName;
		main.thumbnailPath = decodeString(new byte[]{}, 673513) + serviceName;
		main.exportPath = serviceName + decodeString(new byte[]{}, 227044) + serviceName;
		main.exitTimer = new Timer();
		main.backPressCount = (byte) (0);
		main.themeMode = "";
		main.speechState = 0;
		main.voiceRecognizer = new Phone.VoiceRecognition();
		main.chooserState = 0;
		main.threading = new Threading();
		main.ocrEngine = new TessAPKM();
		main.contentChooser = new Phone.ContentChooser();
		main.crypt = new PezhmanCrypt();
		main.database = new SQLCipher();
		main.cursor = new SQL.CursorWrapper();
		main.queryText = "";
		main.maxRecentItems = 10;
		main.currentRecordId = 0;
		main.mediaPlayer = new MediaPlayerWrapper();
		main.dataFileName = decodeString(new byte[]{}, 6076) + serviceName;
		main.legacyDbName = decodeString(new byte[]{}, 168988) + serviceName;
		main.dataDir = decodeString(new byte[]{}, 117956) + serviceName;
		main.packageDirPath = serviceName + B4AApplication.getPackageName() + dbDirPath + dataFileName + dbDirPath + decodeString(new byte[]{}, 793010) + serviceName;
		main.appDataPath = decodeString(new byte[]{}, 399208) + serviceName + appTitle;
		main.settingsSalt = serviceName + decodeString(new byte[]{}, 322485);
		main.aboutFileName = serviceName + decodeString(new byte[]{}, 238770);
		main.aboutText = serviceName + decodeString(new byte[]{}, 693189);
		main.helpText = appTitle + "\n" + decodeString(new byte[]{}, 310258) + BA.ObjectToString(Common.Chr(0x200f)) + B4AApplication.getVersionName() + "\n" + decodeString(new byte[]{}, 331331) + "\n" + decodeString(new byte[]{}, 518827) + "\n" + decodeString(new byte[]{}, 136527) + "\n" + decodeString(new byte[]{}, 955970) + "\n" + BA.ObjectToString(Common.Chr(0x200f)) + decodeString(new byte[]{}, 949428);
		main.internalDirPath = File.getDirInternal() + serviceName;
		main.bookTitleText = serviceName;
		main.ocrLanguage = serviceName;
		main.tempTextB = serviceName;
		main.tempTextC = decodeString(new byte[]{}, 760062) + serviceName;
		main.scanFolderPath = decodeString(new byte[]{}, 533212);
		main.fileFilter = serviceName + decodeString(new byte[]{}, 311120);
		main.commentGetQueryMiddle = serviceName + decodeString(new byte[]{}, 463485);
		main.pngPath = serviceName + decodeString(new byte[]{}, 771211);
		main.commentPostPath = serviceName + decodeString(new byte[]{}, 197601);
		main.commentServerUrl = serviceName + decodeString(new byte[]{}, 491092);
		main.commentIdKey = serviceName + decodeString(new byte[]{}, 603372);
		main.hintText = serviceName + decodeString(new byte[]{}, 814951);
		main.errorText = serviceName + decodeString(new byte[]{}, 407981);
		main.successText = serviceName + decodeString(new byte[]{}, 147697);
		main.viewpointEntryKey = serviceName + decodeString(new byte[]{}, 510450);
		main.promptText = serviceName + decodeString(new byte[]{}, 107055);
		main.labelTextA = serviceName + decodeString(new byte[]{}, 935330);
		main.labelTextB = serviceName + decodeString(new byte[]{}, 319853);
		main.labelTextC = serviceName + decodeString(new byte[]{}, 815071);
		main.labelTextD = serviceName + decodeString(new byte[]{}, 872486);
		main.buttonTextA = serviceName + decodeString(new byte[]{}, 259916);
		main.buttonTextB = serviceName + decodeString(new byte[]{}, 919599);
		main.menuTextA = serviceName + decodeString(new byte[]{}, 197753);
		main.menuTextB = serviceName + decodeString(new byte[]{}, 439912);
		main.dialogTitle = serviceName + decodeString(new byte[]{}, 274624);
		main.dialogMessage = serviceName + decodeString(new byte[]{}, 389111);
		main.dialogOkText = serviceName + decodeString(new byte[]{}, 199669);
		main.pathSeparator = decodeString(new byte[]{}, 268700) + serviceName;
		main.savedWords = new String[(int) (0)];
		Arrays.fill(main.savedWords, "");
		main.bothMatchFlag = false;
		main.pollDelayMillis = 3000L;
		main.exportFileName = serviceName + decodeString(new byte[]{}, 119305);
		main.importFileName = serviceName + decodeString(new byte[]{}, 430114);
		main.logFilePath = decodeString(new byte[]{}, 435870) + serviceName;
		main.cacheFilePath = decodeString(new byte[]{}, 407948) + serviceName;
		main.settingsFilePath = decodeString(new byte[]{}, 870533) + serviceName;
		main.userNameText = decodeString(new byte[]{}, 693831) + serviceName;
		main.passwordHashText = decodeString(new byte[]{}, 542590) + serviceName;
		main.tokenText = decodeString(new byte[]{}, 971386) + serviceName;
		main.outputFileName = decodeString(new byte[]{}, 514583) + serviceName;
		main.filterText = decodeString(new byte[]{}, 680246) + serviceName;
		main.searchText = decodeString(new byte[]{}, 812033) + serviceName;
		main.defaultViewpointName = decodeString(new byte[]{}, 131715);
		main.faveRefreshFlag = 0;
		main.aboutCreditsFile = decodeString(new byte[]{}, 990404) + serviceName;
		main.aboutVersionFile = decodeString(new byte[]{}, 646340) + serviceName;
		main.aboutBodyFile = decodeString(new byte[]{}, 36370) + serviceName;
		main.deValue = 1;
		main.defaultPageOffset = 0;
		main.expectedContent = decodeString(new byte[]{}, 358602) + serviceName;
		main.aboutFooter = decodeString(new byte[]{}, 144100) + serviceName;
		main.aboutSubtitle = decodeString(new byte[]{}, 491715) + serviceName;
		main.aboutPrefix = decodeString(new byte[]{}, 78295) + serviceName;
		main.aboutVersionLine = decodeString(new byte[]{}, 926002) + serviceName;
		main.dateFormat = serviceName + decodeString(new byte[]{}, 379081);
		main.statusText = decodeString(new byte[]{}, 739748) + serviceName;
		main.dbTableName = serviceName + decodeString(new byte[]{}, 344822);
		main.dbKeyText = serviceName + decodeString(new byte[]{}, 236520);
		main.dbCreateSql = decodeString(new byte[]{}, 21880);
		main.dbUpgradeSql = decodeString(new byte[]{}, 626020);
		main.dbIndexSql = decodeString(new byte[]{}, 448830);
		main.dbSeedSql = decodeString(new byte[]{}, 329896);
		main.dbOpenFlag = false;
		main.trueValue = true;
		main.ttstCounter = 1;
		main.maxRetryCount = 3;
		main.ttstPrefixText = decodeString(new byte[]{}, 819866);
		main.sqlSelectText = decodeString(new byte[]{}, 812260) + decodeString(new byte[]{}, 925328) + decodeString(new byte[]{}, 296565) + decodeString(new byte[]{}, 708863)
			+ decodeString(new byte[]{}, 948157) + baseTitle
			+ decodeString(new byte[]{}, 159734) + baseTitle
			+ decodeString(new byte[]{}, 136984)
			+ decodeString(new byte[]{}, 361446) + decodeString(new byte[]{}, 439709) + baseTitle + decodeString(new byte[]{}, 161110) + decodeString(new byte[]{}, 789529)
			+ decodeString(new byte[]{}, 786577) + decodeString(new byte[]{}, 371578) + decodeString(new byte[]{}, 413951) + baseTitle + decodeString(new byte[]{}, 511931)
			+ decodeString(new byte[]{}, 428011) + decodeString(new byte[]{}, 549731) + baseTitle
			+ decodeString(new byte[]{}, 254790) + decodeString(new byte[]{}, 50874) + decodeString(new byte[]{}, 937536) + baseTitle + decodeString(new byte[]{}, 893090)
			+ decodeString(new byte[]{}, 324513) + decodeString(new byte[]{}, 588580)
			+ decodeString(new byte[]{}, 598976) + decodeString(new byte[]{}, 935454) + dicKeyB + decodeString(new byte[]{}, 511761) + dicKeyA
			+ decodeString(new byte[]{}, 467211) + baseTitle + decodeString(new byte[]{}, 895194)
			+ decodeString(new byte[]{}, 735977) + decodeString(new byte[]{}, 364383) + baseTitle + decodeString(new byte[]{}, 67429) + dicKeyB + decodeString(new byte[]{}, 316443) + dicKeyA
			+ decodeString(new byte[]{}, 56743) + baseTitle + decodeString(new byte[]{}, 88157)
			+ decodeString(new byte[]{}, 939413) + decodeString(new byte[]{}, 433273) + decodeString(new byte[]{}, 188873)
			+ decodeString(new byte[]{}, 435235) + baseTitle + decodeString(new byte[]{}, 163292)
			+ decodeString(new byte[]{}, 331981) + decodeString(new byte[]{}, 365526) + baseTitle + decodeString(new byte[]{}, 716847);
		main.sqlInsertText = decodeString(new byte[]{}, 764891) + serviceName;
		main.sqlUpdateText = decodeString(new byte[]{}, 958213) + serviceName;
		main.sqlDeleteText = decodeString(new byte[]{}, 930870) + "\n" + decodeString(new byte[]{}, 724588) + serviceName;
		main.helpHintText = decodeString(new byte[]{}, 76289) + "\n" + decodeString(new byte[]{}, 194040) + serviceName;
		main.networkOperator = decodeString(new byte[]{}, 882328) + serviceName;
		main.updateButtonCaption = serviceName + decodeString(new byte[]{}, 55121) + serviceName;
		main.entryLanguageKey = serviceName + decodeString(new byte[]{}, 487747);
		main.endSuffixKey = serviceName;
		main.manufacturer = serviceName;
		main.deviceSettings = serviceName;
		main.deviceKey = serviceName;
		main.appIdKey = serviceName;
		main.viewpointName = serviceName;
		main.viewpointEmail = serviceName;
		main.viewpointPhones = serviceName;
		main.viewpointNote = serviceName;
		main.viewpointTitle = decodeString(new byte[]{}, 336747);
		main.viewpointCount = BA.NumberToString(0);
		main.viewpointList = new String[(int) (0)];
		Arrays.fill(main.viewpointList, "");
		main.viewpointIds = new String[(int) (0)];
		Arrays.fill(main.viewpointIds, "");
		main.requestParamNames = new String[(int) (0)];
		Arrays.fill(main.requestParamNames, "");
		main.requestMode = 0;
		main.requestBaseUrl = serviceName + decodeString(new byte[]{}, 697588);
		main.updateParts = new String[(int) (0)];
		Arrays.fill(main.updateParts, "");
		main.requestVersionName = serviceName + decodeString(new byte[]{}, 773408);
		main.requestPlatform = serviceName + decodeString(new byte[]{}, 436396);
		main.requestUserAgent = decodeString(new byte[]{}, 692522);
		main.requestAppId = decodeString(new byte[]{}, 241789);
		main.updateInfoPath = serviceName + decodeString(new byte[]{}, 625468);
		main.updateInfoParts = new String[(int) (0)];
		Arrays.fill(main.updateInfoParts, "");
		main.updateProductCode = decodeString(new byte[]{}, 75325);
		main.commentGetUrl = decodeString(new byte[]{}, 93681);
		main.commentGetParamA = serviceName + decodeString(new byte[]{}, 473085);
		main.commentParts = new String[(int) (0)];
		Arrays.fill(main.commentParts, "");
		main.commentGetParamKey = decodeString(new byte[]{}, 729833);
		main.updateInfoSuffix = decodeString(new byte[]{}, 283421);
		main.updateProductCode = decodeString(new byte[]{}, 474536);
		main.commentSuccessText = decodeString(new byte[]{}, 78658);
		return "";
	}
}
