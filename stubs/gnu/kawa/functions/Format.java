// Stand-in for Kawa's gnu.kawa.functions.Format: formats with ~A directives.
package gnu.kawa.functions;

public class Format {
    /** args[0] is the format; each ~A in it takes the display form of the next argument. */
    public static String formatToString(int flags, Object... args) {
        String format = args[0].toString();
        StringBuilder out = new StringBuilder();
        int next = 1, from = 0;
        // Only ~A expands here, unlike Kawa.
        for (int at; (at = format.indexOf("~A", from)) >= 0; from = at + 2) {
            out.append(format, from, at).append(args[next++]);
        }
        return out.append(format.substring(from)).toString();
    }
}
