// Replacement for the Wi-Fi card builder of the QR card parsing library: builds the "WIFI:" QR payload.
package it.dramefen.library.wifi;

/** Holds a network's SSID, password and security type and writes them as Wi-Fi QR text. */
public class WifiCard {

    private String sid;
    private String password;
    private String type;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** "WIFI:T:&lt;type&gt;;S:&lt;ssid&gt;;P:&lt;password&gt;;;" with empty fields left out. */
    public String buildString() {
        StringBuilder sb = new StringBuilder("WIFI:");
        append(sb, "T", type);
        append(sb, "S", sid);
        append(sb, "P", password);
        return sb.append(';').toString();
    }

    private static void append(StringBuilder sb, String key, String value) {
        if (value == null || value.isEmpty()) {
            return;
        }
        sb.append(key).append(':').append(escape(value)).append(';');
    }

    /** The format's escaping: a backslash before \ ; , : and ". */
    static String escape(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == ';' || c == ',' || c == ':' || c == '"') {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }
}
