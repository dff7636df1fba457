/*
 * Reads the device's last known location, stores its latitude and longitude in the session, then
 * reverse-geocodes it to store the country and city. Only one provider is read, with GPS preferred
 * over network, and no fresh fix is requested, so nothing is stored when that provider has no
 * cached location. Without any location permission it returns at once; with no enabled provider it
 * opens the system location settings instead.
 */
package app.chat.game;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.log.XLog;

import app.session.SessionManager;

import java.util.List;
import java.util.Locale;

/**
 * 获取经纬度工具类
 */
public class LocationHelper {

    /** 获取经纬度 */
    public static void requestLocation(Context context) {
        // Either fine or coarse permission is enough. It returns only when both are missing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        Location location = null;
        // Only enabled providers are listed, so a disabled GPS falls through to the network
        // provider.
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            location = locationManager.
                    getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            location = locationManager.
                    getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } else {

            //没有可用位置提供器，跳转到打开gps界面
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivity(intent);
            return;
        }

        if (location != null) {
            SessionManager.getInstance().saveLatLng(location.getLatitude(), location.getLongitude());

            reverseGeocode(context, location);
        }
    }

    /** 获取地址信息 */
    private static void reverseGeocode(Context context, Location location) {
        if (location != null) {
            try {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());

                // 解析经纬度
                // 参数1：纬度
                // 参数2：经度
                // 参数3：返回的 地址详情 数量
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && addresses.size() > 0) {
                    Address address = addresses.get(0);
                    // Country and locality are saved as returned, which may include null when the
                    // address lacks them.
                    SessionManager.getInstance().saveCountryCity(address.getCountryName(),address.getLocality());
                }
                XLog.d("TAG","获取地址信息：" + addresses.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
