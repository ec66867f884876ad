/*
 * Checks the data requests of NetManager and NRequestManager against the local server. Each
 * request reports through one of two callback objects, and both store whatever arrives in the
 * single answer slot. call clears the slot, runs the request, waits until a value lands and casts
 * it to the caller's type, so only one request may be in flight at a time. The tests then check
 * the parsed DTOs and the values DateUtils derives from them, such as the hourly tide chart and
 * moon phase names.
 */
package com.dorsalia.moon.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.util.DateUtils;

import com.dorsalia.moon.TestServer;
import com.dorsalia.moon.entity.ProfitLoss;
import com.dorsalia.moon.net.common.dto.LookupPoiInfoDto;
import com.dorsalia.moon.net.common.dto.MoonInfoDto;
import com.dorsalia.moon.net.common.dto.OpenTypeEnum;
import com.dorsalia.moon.net.common.dto.SearchScenicSpotDto;
import com.dorsalia.moon.net.common.dto.TideDto;
import com.dorsalia.moon.net.common.dto.TidewayDto;
import com.dorsalia.moon.net.common.dto.WeatherInfoDto;
import com.dorsalia.moon.net.common.vo.CountryVO;
import com.dorsalia.moon.net.common.vo.ScenicSpotVO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/** Places, moon, tide, weather and street-view lists from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NetDataTest {

    /**
     * Holds the last value any callback delivered; every request shares it and call resets it.
     */
    private final AtomicReference<Object> answer = new AtomicReference<>();

    /**
     * Every NetManager callback writes to answer, so the request just run decides which type call
     * hands back.
     */
    private final NetManager.ICallBacks callBacks = new NetManager.ICallBacks() {
        public void callback(MoonInfoDto dto) { answer.set(dto); }
        public void callbackTideDto(TideDto dto) { answer.set(dto); }
        public void callbackTideWayDto(TidewayDto dto) { answer.set(dto); }
        public void callbackWeather(WeatherInfoDto dto) { answer.set(dto); }
        public void callbackPoi(LookupPoiInfoDto dto) { answer.set(dto); }
    };

    private final NRequestManager.MainDataCallBack listBack = new NRequestManager.MainDataCallBack() {
        public void callBackData(List<ScenicSpotVO> list) { answer.set(list); }
        public void callBackCountryData(List<CountryVO> list) { answer.set(list); }
    };

    @Before
    public void setUp() {
        TestServer.start();
    }

    @SuppressWarnings("unchecked")
    private <T> T call(Runnable request) throws InterruptedException {
        // Cleared first, so an answer left by the previous request cannot end this wait.
        answer.set(null);
        request.run();
        TestServer.await(() -> answer.get() != null, "answer");
        // The unchecked cast means a wrong T surfaces as ClassCastException at the caller's
        // assignment, not here.
        return (T) answer.get();
    }

    private List<ScenicSpotVO> spots(SearchScenicSpotDto dto) throws InterruptedException {
        return call(() -> NRequestManager.getStreetListNew(dto, listBack));
    }

    private static void all(List<ScenicSpotVO> list, Consumer<ScenicSpotVO> check) {
        // Requires a non-empty list, so a filter that matches nothing cannot pass vacuously.
        assertTrue(list.size() > 0);
        list.forEach(check);
    }

    @Test
    public void placesAndTides() throws InterruptedException {
        LookupPoiInfoDto city = call(() -> NetManager.poiSearch("青岛", callBacks));
        // A city name yields several places, an exact place name puts that place first, and an
        // unknown name yields an empty list rather than an error.
        assertEquals(3, city.poi.size());
        LookupPoiInfoDto place = call(() -> NetManager.poiSearch("小麦岛", callBacks));
        assertEquals("小麦岛", place.poi.get(0).name);
        assertTrue(((LookupPoiInfoDto) call(() -> NetManager.poiSearch("没有这个地方", callBacks))).poi.isEmpty());

        // Uses the id of the place found above, so this step depends on the previous search.
        TideDto tide = call(() -> NetManager.cxSearch("20240315", place.poi.get(0).id, callBacks));
        assertTrue(tide.tideTable.size() >= 3);
        assertTrue(tide.tideTable.stream().anyMatch(t -> t.type.equals("H")));
        assertTrue(tide.tideTable.stream().anyMatch(t -> t.type.equals("L")));
        // 2024-03-15T00:00+08:00
        assertEquals(1710432000000L, tide.tideHourly.get(0).fxTime.getTime());
        // The chart holds one amount per hour, and index 7 must equal the height of the eighth
        // hourly entry.
        ProfitLoss chart = DateUtils.buildTideProfitLoss(tide);
        assertEquals(24, chart.getAmount().size());
        assertEquals(tide.tideHourly.get(7).height, chart.getAmount().get(7));
    }

    @Test
    public void moonAndWeather() throws InterruptedException {
        MoonInfoDto first = call(() -> NetManager.getMoon(RuntimeEnvironment.getApplication(), "20240101", callBacks));
        MoonInfoDto second = call(() -> NetManager.getMoon(RuntimeEnvironment.getApplication(), "20240110", callBacks));
        assertEquals(24, first.moonPhase.size());
        // Two dates nine days apart must fall in differently named phases.
        assertNotEquals(DateUtils.getMoonPhaseName(first), DateUtils.getMoonPhaseName(second));
        assertNotEquals(-1, DateUtils.getMoonIconRes(first));
        assertNotEquals(-1, DateUtils.getMoonIconRes(second));
        assertTrue(first.getMoonSet().after(first.getMoonrise()));

        WeatherInfoDto weather = call(() -> NetManager.weatherSearch(callBacks));
        assertEquals(7, weather.data.size());
        // The seven dates are consecutive, so the last is the first plus six days.
        assertEquals(LocalDate.parse(weather.data.get(0).date).plusDays(6).toString(), weather.data.get(6).date);
    }

    @Test
    public void streetViewLists() throws InterruptedException {
        List<CountryVO> countries = call(() -> NRequestManager.getCouListNet(listBack));
        assertNotEquals("中国", countries.get(0).getName());
        // findFirst().get() throws if that country is absent, which fails the test before any spot
        // search.
        long japan = countries.stream().filter(c -> c.getName().equals("日本")).findFirst().get().getId();

        SearchScenicSpotDto domestic = new SearchScenicSpotDto().setTag("baidu").setInternational(false);
        assertEquals(20, spots(domestic).size());
        // setPageIndex changes the same DTO, so the second query keeps the tag and the domestic
        // flag and only moves to the next page. The cast is needed because setPageIndex returns a
        // more general type.
        List<ScenicSpotVO> next = spots((SearchScenicSpotDto) domestic.setPageIndex(1));
        assertEquals(6, next.size());
        all(next, s -> assertEquals(OpenTypeEnum.BAIDU, s.openType));

        all(spots(new SearchScenicSpotDto().setTag("google").setInternational(true).setCountryId(japan)),
                s -> assertTrue(s.openType == OpenTypeEnum.GOOGLE && s.lat > 30 && s.lng > 130));
        all(spots(new SearchScenicSpotDto().setTag("720yun")), s -> assertEquals(OpenTypeEnum.URL, s.openType));
        all(spots(new SearchScenicSpotDto().setKeyword("长城")), s -> assertTrue(s.title.contains("长城")));
    }
}
