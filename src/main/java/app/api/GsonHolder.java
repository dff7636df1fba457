/*
 * One shared Gson instance for code that converts JSON.
 */
package app.api;

import com.google.gson.Gson;

public class GsonHolder {

    public static final Gson gson = new Gson();

}
