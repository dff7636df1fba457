// Stand-in for the XDroidMvp framework (not served): a failed request. The type is the response's
// error code for an error envelope, or one of the negative kinds below for a transport failure.
package cn.droidlover.xdroidmvp.net;

import com.google.gson.JsonParseException;

import java.io.IOException;

public class NetError extends Exception {
    public static final int NO_CONNECT_ERROR = -1;
    public static final int PARSE_ERROR = -2;
    public static final int OTHER_ERROR = -3;

    private final int type;

    public NetError(String message, int type) {
        super(message);
        this.type = type;
    }

    public NetError(Throwable cause) {
        super(cause.getMessage(), cause);
        if (cause instanceof JsonParseException) {
            type = PARSE_ERROR;
        } else if (cause instanceof IOException) {
            type = NO_CONNECT_ERROR;
        } else {
            type = OTHER_ERROR;
        }
    }

    public int getType() {
        return type;
    }
}
