package E4;

/** Adapter: OkHttpClient under its obfuscated name; a default OkHttpClient itself. */
public class w_2 extends okhttp3.OkHttpClient {
}
