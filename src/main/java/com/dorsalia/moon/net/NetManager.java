/*
 * Builds small key-value JSON bodies and posts them through HttpManager. Look-up answers are
 * decoded straight into their DTOs, while the login reply uses the Resp wrapper and becomes a
 * cached user plus an event. Position comes from MyApplication's PoiBean, or from its chosen
 * station for weather.
 */
package com.dorsalia.moon.net;

import android.content.Context;

import com.dorsalia.moon.MyApplication;
import com.dorsalia.moon.entity.PoiBean;
import com.dorsalia.moon.net.common.dto.LookupPoiInfoDto;
import com.dorsalia.moon.net.common.dto.MoonInfoDto;
import com.dorsalia.moon.net.common.dto.TideDto;
import com.dorsalia.moon.net.common.dto.TidewayDto;
import com.dorsalia.moon.net.common.dto.WeatherInfoDto;
import com.dorsalia.moon.net.event.AutoLoginEvent;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Place, moon, tide and weather look-ups and the login. Each answer (null when the call failed)
 * comes back on the background thread.
 */
public class NetManager {

    public interface ICallBacks {
        void callback(MoonInfoDto moonInfoDto);

        void callbackTideDto(TideDto tideDto);

        void callbackTideWayDto(TidewayDto tidewayDto);

        void callbackWeather(WeatherInfoDto weatherInfoDto);

        void callbackPoi(LookupPoiInfoDto poiInfo);
    }

    /**
     * Reads the arguments as alternating keys and values: body("lat", 31.2, "lon", 121.5) gives
     * {lat=31.2, lon=121.5}. An odd count throws ArrayIndexOutOfBoundsException, and a non-String
     * key throws ClassCastException.
     */
    private static Map<String, Object> body(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /**
     * Tide stations whose name or city matches the text.
     */
    public static void poiSearch(String location, ICallBacks callBacks) {
        // The answer is not wrapped in Resp, and callbackPoi receives null on any failure.
        HttpManager.post("poi/lookup", body("location", location), LookupPoiInfoDto.class, callBacks::callbackPoi);
    }

    /**
     * The moon on a day (yyyyMMdd) at the user's position.
     */
    public static void getMoon(Context context, String date, ICallBacks callBacks) {
        PoiBean poi = MyApplication.getInstance().getPoiBean();
        // The position is read when the call is made, so a later fix does not change a request
        // already queued.
        HttpManager.post("moon", body("date", date, "lat", poi.getLatitude(), "lon", poi.getLongitude()), MoonInfoDto.class, callBacks::callback);
    }

    /**
     * The tide table and hourly heights of a station on a day (yyyyMMdd).
     */
    public static void cxSearch(String date, String poiId, ICallBacks callBacks) {
        HttpManager.post("tide", body("date", date, "location", poiId), TideDto.class, callBacks::callbackTideDto);
    }

    /**
     * Seven days of weather from today at the chosen station, or else at the user's position.
     */
    public static void weatherSearch(ICallBacks callBacks) {
        LookupPoiInfoDto.POIBeans station = MyApplication.getInstance().poiBeans;
        PoiBean poi = MyApplication.getInstance().getPoiBean();
        // A station chosen earlier wins: when poiBeans is set, its lat and lon are sent; otherwise
        // the PoiBean's are.
        HttpManager.post("weather", body("lat", station != null ? station.lat : poi.getLatitude(),
                "lon", station != null ? station.lon : poi.getLongitude()), WeatherInfoDto.class, callBacks::callbackWeather);
    }

    /**
     * Logs in; on success CacheUtils holds the user. Posts AutoLoginEvent either way.
     */
    public static void logNet(String name, String pwd) {
        HttpManager.post("user/login", new HttpManager.UserDto(name, pwd), new TypeToken<HttpManager.Resp<CacheUtils.UserPassword>>() {}.getType(),
                (HttpManager.Resp<CacheUtils.UserPassword> resp) -> {
                    if (resp != null && resp.ok() && resp.data != null) {
                        // The user is saved before the event goes out, so subscribers find the new
                        // token in CacheUtils. A failure with no answer carries a fixed message
                        // instead.
                        CacheUtils.saveUserPassword(resp.data);
                        EventBus.getDefault().post(new AutoLoginEvent(true, resp.msg));
                    } else {
                        EventBus.getDefault().post(new AutoLoginEvent(false, resp == null ? "登录失败" : resp.msg));
                    }
                });
    }
}
