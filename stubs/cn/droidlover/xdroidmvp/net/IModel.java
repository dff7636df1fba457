// Stand-in for the XDroidMvp framework (not served): what XApi's transformer asks of a response
// envelope (bean.BaseModel implements it).
package cn.droidlover.xdroidmvp.net;

public interface IModel {
    int getErrorCode();

    String getErrorMsg();

    boolean isError();
}
