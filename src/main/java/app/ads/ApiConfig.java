package app.ads;

public class ApiConfig {
    public final static String userPath = "user";
    public final static String settingPath = "setting";
    public final static String userVideoPath = "userVideo";
    public static String baseUrl = "https://203.0.113.10/app/api/";
    // The server the app talks to; the system property tikfollow.server points it elsewhere.
    public static String serverUrl = System.getProperty("tikfollow.server", "https://203.0.113.10/");

    static {
        // Runs after serverUrl's initializer, so baseUrl always follows the system property and
        // replaces the literal above.
        baseUrl = serverUrl + "app/api/";
    }
}
