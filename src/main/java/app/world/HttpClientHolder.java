/*
 * Holds one client instance, created when the class is first loaded; FetchUrlBytes reuses it for
 * each download instead of building a new client.
 */
package app.world;

public abstract class HttpClientHolder {
    public static final E4.w_2 client = new E4.w_2();
}
