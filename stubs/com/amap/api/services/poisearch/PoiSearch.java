// Stand-in for AMap search (com.amap.api.services.poisearch.PoiSearch): searches the stand-in
// place list (PlaceTable) instead of AMap's servers. A place matches when the keyword (if any)
// occurs in its name, address or type name, its type code falls under one of the query's
// "|"-separated codes (xx0000 = whole big category, xxxx00 = whole middle category, else exact),
// and it lies within the bound's radius of the bound's centre (nearest first); without a bound,
// in the query's city (city code or name) instead. Pages are 1-based, pageSize per page (20 by
// default). searchPOIAsyn answers on the main thread with result code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PoiSearch {
    public static final int CODE_SUCCESS = 1000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String queryString, String ctgr, String city) {
            this.queryString = queryString == null ? "" : queryString;
            this.category = ctgr == null ? "" : ctgr;
            this.city = city == null ? "" : city;
        }

        public String getQueryString() { return queryString; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
        public int getPageSize() { return pageSize; }
        public void setPageSize(int size) { this.pageSize = size > 0 ? size : 20; }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }

        public LatLonPoint getCenter() { return center; }
        public int getRange() { return radiusInMeters; }
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        final OnPoiSearchListener l = listener;
        final PoiResult result = search(q, b);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onPoiSearched(result, CODE_SUCCESS);
                }
            }
        });
    }

    private static boolean typeMatches(String placeCode, String categories) {
        if (categories.trim().isEmpty()) {
            return true;
        }
        for (String code : categories.split("\\|")) {
            code = code.trim();
            if (code.length() != 6) {
                continue;
            }
            if (code.endsWith("0000")) {
                if (placeCode.startsWith(code.substring(0, 2))) return true;
            } else if (code.endsWith("00")) {
                if (placeCode.startsWith(code.substring(0, 4))) return true;
            } else if (placeCode.equals(code)) {
                return true;
            }
        }
        return false;
    }

    private static boolean keywordMatches(PlaceTable.Place place, String keyword) {
        String k = keyword.trim().toLowerCase();
        return k.isEmpty() || place.name.toLowerCase().contains(k)
                || place.address.toLowerCase().contains(k) || place.typeName.contains(k);
    }

    private static boolean cityMatches(PlaceTable.Place place, String city) {
        if (city.trim().isEmpty()) {
            return true;
        }
        if (place.cityCode.equals(city)) {
            return true;
        }
        for (PlaceTable.City c : PlaceTable.CITIES) {
            if (c.code.equals(place.cityCode) && (c.name.equals(city) || c.name.startsWith(city))) {
                return true;
            }
        }
        return false;
    }

    static PoiResult search(Query q, SearchBound b) {
        final List<PoiItem> matches = new ArrayList<>();
        final Map<PoiItem, Double> distances = new HashMap<>();
        for (PlaceTable.Place place : PlaceTable.PLACES) {
            if (!keywordMatches(place, q.getQueryString()) || !typeMatches(place.typeCode, q.getCategory())) {
                continue;
            }
            double distance = 0;
            if (b != null && b.getCenter() != null) {
                distance = PlaceTable.distance(b.getCenter().getLatitude(), b.getCenter().getLongitude(), place.latitude, place.longitude);
                if (distance > b.getRange()) {
                    continue;
                }
            } else if (!cityMatches(place, q.getCity())) {
                continue;
            }
            PoiItem item = new PoiItem(place.id, new LatLonPoint(place.latitude, place.longitude), place.name, place.address);
            distances.put(item, distance);
            matches.add(item);
        }
        Collections.sort(matches, new Comparator<PoiItem>() {
            @Override
            public int compare(PoiItem a, PoiItem c) {
                return Double.compare(distances.get(a), distances.get(c));
            }
        });
        int size = q.getPageSize();
        int page = Math.max(1, q.getPageNum());
        int from = (page - 1) * size;
        ArrayList<PoiItem> pageItems = new ArrayList<>();
        for (int i = from; i < matches.size() && i < from + size; i++) {
            pageItems.add(matches.get(i));
        }
        return new PoiResult(pageItems);
    }
}
