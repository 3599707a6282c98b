// Stand-in data for AMap search / location (not an AMap class): the small place list that
// PoiSearch searches and AMapLocationClient names positions from, in place of AMap's servers.
// Cities carry AMap-style city codes; places carry 6-digit AMap-style type codes.
package com.amap.api.services.poisearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceTable {
    public static final class City {
        public final String name, code, province;
        public final double latitude, longitude;

        City(String name, String code, String province, double latitude, double longitude) {
            this.name = name;
            this.code = code;
            this.province = province;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    public static final class Place {
        public final String id, name, typeCode, typeName, cityCode, address;
        public final double latitude, longitude;

        Place(String id, String name, String typeCode, String typeName, String cityCode, String address, double latitude, double longitude) {
            this.id = id;
            this.name = name;
            this.typeCode = typeCode;
            this.typeName = typeName;
            this.cityCode = cityCode;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    /** A position further than this from every city centre has no city. */
    private static final double CITY_RANGE_METERS = 150000;

    public static final List<City> CITIES;
    public static final List<Place> PLACES;

    static {
        List<City> c = new ArrayList<>();
        c.add(new City("北京市", "010", "北京市", 39.9042, 116.4074));
        c.add(new City("上海市", "021", "上海市", 31.2304, 121.4737));
        c.add(new City("广州市", "020", "广东省", 23.1291, 113.2644));
        c.add(new City("深圳市", "0755", "广东省", 22.5431, 114.0579));
        c.add(new City("杭州市", "0571", "浙江省", 30.2741, 120.1551));
        c.add(new City("成都市", "028", "四川省", 30.5728, 104.0668));
        CITIES = Collections.unmodifiableList(c);

        List<Place> p = new ArrayList<>();
        // 北京
        p.add(new Place("B0001", "天安门广场", "110200", "风景名胜", "010", "北京市东城区东长安街", 39.9055, 116.3976));
        p.add(new Place("B0002", "故宫博物院", "140100", "博物馆", "010", "北京市东城区景山前街4号", 39.9163, 116.3972));
        p.add(new Place("B0003", "王府井百货大楼", "060100", "购物中心", "010", "北京市东城区王府井大街255号", 39.9142, 116.4112));
        p.add(new Place("B0004", "北京饭店", "100100", "宾馆酒店", "010", "北京市东城区东长安街33号", 39.9088, 116.4090));
        p.add(new Place("B0005", "前门大街", "061000", "步行街", "010", "北京市东城区前门大街", 39.8990, 116.3977));
        p.add(new Place("B0006", "北京南站", "150200", "火车站", "010", "北京市丰台区永外大街车站路12号", 39.8652, 116.3786));
        p.add(new Place("B0007", "三里屯太古里", "060100", "购物中心", "010", "北京市朝阳区三里屯路19号", 39.9343, 116.4540));
        p.add(new Place("B0008", "北京大学", "141201", "高等院校", "010", "北京市海淀区颐和园路5号", 39.9869, 116.3059));
        p.add(new Place("B0009", "颐和园", "110200", "风景名胜", "010", "北京市海淀区新建宫门路19号", 39.9999, 116.2755));
        p.add(new Place("B0010", "国家体育场", "080100", "体育场馆", "010", "北京市朝阳区国家体育场南路1号", 39.9929, 116.3965));
        p.add(new Place("B0011", "中关村超市", "060400", "超市", "010", "北京市海淀区中关村大街", 39.9830, 116.3150));
        // 上海
        p.add(new Place("B0101", "外滩", "110200", "风景名胜", "021", "上海市黄浦区中山东一路", 31.2400, 121.4900));
        p.add(new Place("B0102", "东方明珠广播电视塔", "110200", "风景名胜", "021", "上海市浦东新区世纪大道1号", 31.2397, 121.4998));
        p.add(new Place("B0103", "南京路步行街", "061000", "步行街", "021", "上海市黄浦区南京东路", 31.2352, 121.4777));
        p.add(new Place("B0104", "豫园", "110200", "风景名胜", "021", "上海市黄浦区安仁街218号", 31.2272, 121.4921));
        p.add(new Place("B0105", "上海虹桥站", "150200", "火车站", "021", "上海市闵行区申贵路1500号", 31.1942, 121.3206));
        p.add(new Place("B0106", "复旦大学", "141201", "高等院校", "021", "上海市杨浦区邯郸路220号", 31.2978, 121.5035));
        p.add(new Place("B0107", "中国银行上海分行", "160100", "银行", "021", "上海市黄浦区中山东一路23号", 31.2389, 121.4901));
        p.add(new Place("B0108", "锦江饭店", "100100", "宾馆酒店", "021", "上海市黄浦区茂名南路59号", 31.2177, 121.4610));
        // 广州
        p.add(new Place("B0201", "广州塔", "110200", "风景名胜", "020", "广州市海珠区阅江西路222号", 23.1064, 113.3245));
        p.add(new Place("B0202", "北京路步行街", "061000", "步行街", "020", "广州市越秀区北京路", 23.1255, 113.2690));
        p.add(new Place("B0203", "陈家祠", "140100", "博物馆", "020", "广州市荔湾区中山七路恩龙里34号", 23.1258, 113.2447));
        p.add(new Place("B0204", "广州南站", "150200", "火车站", "020", "广州市番禺区石壁街道", 22.9886, 113.2690));
        p.add(new Place("B0205", "上下九步行街", "061000", "步行街", "020", "广州市荔湾区上下九路", 23.1180, 113.2448));
        // 深圳
        p.add(new Place("B0301", "世界之窗", "080300", "娱乐场所", "0755", "深圳市南山区深南大道9037号", 22.5348, 113.9736));
        p.add(new Place("B0302", "深圳湾公园", "110100", "公园广场", "0755", "深圳市南山区滨海大道", 22.5050, 113.9630));
        p.add(new Place("B0303", "东门步行街", "061000", "步行街", "0755", "深圳市罗湖区东门中路", 22.5470, 114.1195));
        p.add(new Place("B0304", "深圳北站", "150200", "火车站", "0755", "深圳市龙华区民治街道", 22.6094, 114.0290));
        // 杭州
        p.add(new Place("B0401", "西湖", "110200", "风景名胜", "0571", "杭州市西湖区龙井路1号", 30.2460, 120.1460));
        p.add(new Place("B0402", "河坊街", "061000", "步行街", "0571", "杭州市上城区河坊街", 30.2430, 120.1680));
        p.add(new Place("B0403", "杭州东站", "150200", "火车站", "0571", "杭州市上城区天城路1号", 30.2906, 120.2127));
        p.add(new Place("B0404", "浙江大学紫金港校区", "141201", "高等院校", "0571", "杭州市西湖区余杭塘路866号", 30.3050, 120.0860));
        // 成都
        p.add(new Place("B0501", "春熙路", "061000", "步行街", "028", "成都市锦江区春熙路", 30.6570, 104.0810));
        p.add(new Place("B0502", "宽窄巷子", "110200", "风景名胜", "028", "成都市青羊区长顺上街127号", 30.6700, 104.0560));
        p.add(new Place("B0503", "武侯祠", "110200", "风景名胜", "028", "成都市武侯区武侯祠大街231号", 30.6460, 104.0480));
        p.add(new Place("B0504", "成都东站", "150200", "火车站", "028", "成都市成华区邛崃山路333号", 30.6295, 104.1415));
        p.add(new Place("B0505", "成都大熊猫繁育研究基地", "110200", "风景名胜", "028", "成都市成华区熊猫大道1375号", 30.7330, 104.1460));
        PLACES = Collections.unmodifiableList(p);
    }

    private PlaceTable() {
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * Only the six listed cities can be named, and only within 150 km of their centres; anywhere
     * else the city stays empty. AMap's own reverse geocoding names places across all of China.
     */
    public static City nearestCity(double lat, double lng) {
        City best = null;
        double bestD = CITY_RANGE_METERS;
        for (City c : CITIES) {
            double d = distance(lat, lng, c.latitude, c.longitude);
            if (d <= bestD) {
                best = c;
                bestD = d;
            }
        }
        return best;
    }

    public static Place nearestPlace(double lat, double lng, double maxMeters) {
        Place best = null;
        double bestD = maxMeters;
        for (Place p : PLACES) {
            double d = distance(lat, lng, p.latitude, p.longitude);
            if (d <= bestD) {
                best = p;
                bestD = d;
            }
        }
        return best;
    }
}
