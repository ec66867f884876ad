/*
 * Fetches the country list and the spot lists and reports them through MainDataCallBack. Each
 * request calls only the matching one of its two methods, on the background thread.
 */
package com.dorsalia.moon.net;

import com.dorsalia.moon.net.common.dto.SearchScenicSpotDto;
import com.dorsalia.moon.net.common.vo.CountryVO;
import com.dorsalia.moon.net.common.vo.ScenicSpotVO;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Street-view lists. A failed call hands over an empty list.
 */
public class NRequestManager {

    public interface MainDataCallBack {
        void callBackData(List<ScenicSpotVO> list);

        void callBackCountryData(List<CountryVO> couList);
    }

    private static <T> List<T> listOf(HttpManager.Resp<List<T>> resp) {
        // A missing reply, a non-200 code or null data all become a new empty list, so callbacks
        // never receive null.
        return resp != null && resp.ok() && resp.data != null ? resp.data : new ArrayList<>();
    }

    public static void getCouListNet(MainDataCallBack callBack) {
        // The body carries only the BaseDto app fields.
        HttpManager.post("country/list", new BaseDto(), new TypeToken<HttpManager.Resp<List<CountryVO>>>() {}.getType(),
                (HttpManager.Resp<List<CountryVO>> resp) -> callBack.callBackCountryData(listOf(resp)));
    }

    /**
     * One page of spots matching the filters the dto sets.
     */
    public static void getStreetListNew(SearchScenicSpotDto dto, MainDataCallBack callBack) {
        HttpManager.post("scenic/list", dto, new TypeToken<HttpManager.Resp<List<ScenicSpotVO>>>() {}.getType(),
                (HttpManager.Resp<List<ScenicSpotVO>> resp) -> callBack.callBackData(listOf(resp)));
    }
}
