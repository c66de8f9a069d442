// Stand-in for B4A's HttpUtils2 service module (outside code): httpjob does the requests itself, so
// only its process globals are left.
package ir.zentarix.accountingdic;

public class httputils2service {
    public static String _process_globals() throws Exception {
        return "";
    }
}
