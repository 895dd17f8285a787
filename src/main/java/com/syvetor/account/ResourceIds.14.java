package com.syvetor.account;
import androidx.annotation.DimenRes;

/**
 * Holder for resource id constants, grouped by resource type in nested classes; it declares no
 * state or methods of its own, so callers reach the values only through the nested classes.
 */
public final class ResourceIds {

    /**
     * Every field here is a static final int set from a literal, which makes it a compile-time
     * constant. The Java compiler copies the value into each class that reads it instead of
     * reading this field at run time. After changing a value, rebuild every module that uses it,
     * or those classes keep the old number. Because they are constants, the fields can also serve
     * as case labels in a switch.
     */
    public static final class DimenIds {
        /**
         * The name of each field is its own value with the "dimen" prefix, for example dimen1453
         * holds 1453. Keep that pairing when adding or editing an entry, because code elsewhere
         * may refer to either the name or the number and expect them to agree. The fields are not
         * sorted, and their order has no effect, since constant fields need no initialization
         * sequence. A new entry can go anywhere in the class.
         */
        @DimenRes
        public static final int dimen1453 = 1453;
        @DimenRes
        public static final int dimen2418 = 2418;
        @DimenRes
        public static final int dimen1881 = 1881;
        @DimenRes
        public static final int dimen2338 = 2338;
        @DimenRes
        public static final int dimen1527 = 1527;
        @DimenRes
        public static final int dimen1625 = 1625;
        @DimenRes
        public static final int dimen1727 = 1727;
        @DimenRes
        public static final int dimen1827 = 1827;
        @DimenRes
        public static final int dimen2097 = 2097;
        @DimenRes
        public static final int dimen1792 = 1792;
        @DimenRes
        public static final int dimen2538 = 2538;
        @DimenRes
        public static final int dimen1602 = 1602;
        @DimenRes
        public static final int dimen1870 = 1870;
        @DimenRes
        public static final int dimen2053 = 2053;
        @DimenRes
        public static final int dimen1929 = 1929;
        @DimenRes
        public static final int dimen2322 = 2322;
        @DimenRes
        public static final int dimen2586 = 2586;
        @DimenRes
        public static final int dimen2089 = 2089;
        @DimenRes
        public static final int dimen2258 = 2258;
        @DimenRes
        public static final int dimen2109 = 2109;
        @DimenRes
        public static final int dimen1484 = 1484;
        @DimenRes
        public static final int dimen2592 = 2592;
        @DimenRes
        public static final int dimen2661 = 2661;
        @DimenRes
        public static final int dimen2061 = 2061;
        @DimenRes
        public static final int dimen1796 = 1796;
        @DimenRes
        public static final int dimen1711 = 1711;
        @DimenRes
        public static final int dimen2740 = 2740;
        @DimenRes
        public static final int dimen2399 = 2399;
        @DimenRes
        public static final int dimen2194 = 2194;
        @DimenRes
        public static final int dimen1548 = 1548;
        @DimenRes
        public static final int dimen1458 = 1458;
        @DimenRes
        public static final int dimen2064 = 2064;
        @DimenRes
        public static final int dimen2550 = 2550;
        @DimenRes
        public static final int dimen2290 = 2290;
        @DimenRes
        public static final int dimen1478 = 1478;
        @DimenRes
        public static final int dimen2707 = 2707;
        @DimenRes
        public static final int dimen1918 = 1918;
        @DimenRes
        public static final int dimen2192 = 2192;
        @DimenRes
        public static final int dimen2022 = 2022;
        @DimenRes
        public static final int dimen1538 = 1538;
        @DimenRes
        public static final int dimen2280 = 2280;
        @DimenRes
        public static final int dimen2719 = 2719;
        @DimenRes
        public static final int dimen1623 = 1623;
        @DimenRes
        public static final int dimen1581 = 1581;
        @DimenRes
        public static final int dimen1887 = 1887;
        @DimenRes
        public static final int dimen2506 = 2506;
        @DimenRes
        public static final int dimen2136 = 2136;
        @DimenRes
        public static final int dimen1467 = 1467;
        @DimenRes
        public static final int dimen1572 = 1572;
        @DimenRes
        public static final int dimen2628 = 2628;
        @DimenRes
        public static final int dimen2445 = 2445;
        @DimenRes
        public static final int dimen2066 = 2066;
        @DimenRes
        public static final int dimen2302 = 2302;
        @DimenRes
        public static final int dimen2086 = 2086;
        @DimenRes
        public static final int dimen2429 = 2429;
        @DimenRes
        public static final int dimen2511 = 2511;
        @DimenRes
        public static final int dimen2271 = 2271;
        @DimenRes
        public static final int dimen1543 = 1543;
        @DimenRes
        public static final int dimen2387 = 2387;
        @DimenRes
        public static final int dimen2364 = 2364;
        @DimenRes
        public static final int dimen1883 = 1883;
        @DimenRes
        public static final int dimen2443 = 2443;
        @DimenRes
        public static final int dimen2187 = 2187;
        @DimenRes
        public static final int dimen1596 = 1596;
        @DimenRes
        public static final int dimen1820 = 1820;
        @DimenRes
        public static final int dimen1985 = 1985;
        @DimenRes
        public static final int dimen2034 = 2034;
        @DimenRes
        public static final int dimen1822 = 1822;
        @DimenRes
        public static final int dimen2417 = 2417;
        @DimenRes
        public static final int dimen2629 = 2629;
        @DimenRes
        public static final int dimen2791 = 2791;
        @DimenRes
        public static final int dimen1931 = 1931;
        @DimenRes
        public static final int dimen2169 = 2169;
        @DimenRes
        public static final int dimen1980 = 1980;
        @DimenRes
        public static final int dimen1995 = 1995;
        @DimenRes
        public static final int dimen2440 = 2440;
        @DimenRes
        public static final int dimen1663 = 1663;
        @DimenRes
        public static final int dimen1860 = 1860;
        @DimenRes
        public static final int dimen2498 = 2498;
        @DimenRes
        public static final int dimen1546 = 1546;
        @DimenRes
        public static final int dimen2002 = 2002;
        @DimenRes
        public static final int dimen2042 = 2042;
        @DimenRes
        public static final int dimen1738 = 1738;
        @DimenRes
        public static final int dimen2763 = 2763;
        @DimenRes
        public static final int dimen2580 = 2580;
        @DimenRes
        public static final int dimen2332 = 2332;
        @DimenRes
        public static final int dimen1716 = 1716;
        @DimenRes
        public static final int dimen1861 = 1861;
        @DimenRes
        public static final int dimen2768 = 2768;
        @DimenRes
        public static final int dimen1966 = 1966;
        @DimenRes
        public static final int dimen2697 = 2697;
        @DimenRes
        public static final int dimen1499 = 1499;
        @DimenRes
        public static final int dimen1841 = 1841;
        @DimenRes
        public static final int dimen2766 = 2766;
        @DimenRes
        public static final int dimen2453 = 2453;
        @DimenRes
        public static final int dimen1952 = 1952;
        @DimenRes
        public static final int dimen1956 = 1956;
        @DimenRes
        public static final int dimen2237 = 2237;
        @DimenRes
        public static final int dimen2314 = 2314;
        @DimenRes
        public static final int dimen2457 = 2457;
        @DimenRes
        public static final int dimen1667 = 1667;
        @DimenRes
        public static final int dimen2460 = 2460;
        @DimenRes
        public static final int dimen2047 = 2047;
        @DimenRes
        public static final int dimen1664 = 1664;
        @DimenRes
        public static final int dimen2383 = 2383;
        @DimenRes
        public static final int dimen2415 = 2415;
        @DimenRes
        public static final int dimen2191 = 2191;
        @DimenRes
        public static final int dimen1614 = 1614;
        @DimenRes
        public static final int dimen1902 = 1902;
        @DimenRes
        public static final int dimen2072 = 2072;
        @DimenRes
        public static final int dimen2432 = 2432;
        @DimenRes
        public static final int dimen2161 = 2161;
        @DimenRes
        public static final int dimen2411 = 2411;
        @DimenRes
        public static final int dimen2180 = 2180;
        @DimenRes
        public static final int dimen2157 = 2157;
        @DimenRes
        public static final int dimen2409 = 2409;
        @DimenRes
        public static final int dimen1687 = 1687;
        @DimenRes
        public static final int dimen2208 = 2208;
        @DimenRes
        public static final int dimen2274 = 2274;
        @DimenRes
        public static final int dimen1520 = 1520;
        @DimenRes
        public static final int dimen2036 = 2036;
        @DimenRes
        public static final int dimen1491 = 1491;
        @DimenRes
        public static final int dimen2242 = 2242;
        @DimenRes
        public static final int dimen1518 = 1518;
        @DimenRes
        public static final int dimen1798 = 1798;
        @DimenRes
        public static final int dimen1801 = 1801;
        @DimenRes
        public static final int dimen1926 = 1926;
        @DimenRes
        public static final int dimen1982 = 1982;
        @DimenRes
        public static final int dimen2092 = 2092;
        @DimenRes
        public static final int dimen2248 = 2248;
        @DimenRes
        public static final int dimen1769 = 1769;
        @DimenRes
        public static final int dimen2659 = 2659;
        @DimenRes
        public static final int dimen1889 = 1889;
        @DimenRes
        public static final int dimen1456 = 1456;
        @DimenRes
        public static final int dimen2102 = 2102;
        @DimenRes
        public static final int dimen2551 = 2551;
        @DimenRes
        public static final int dimen2507 = 2507;
        @DimenRes
        public static final int dimen2588 = 2588;
        @DimenRes
        public static final int dimen2085 = 2085;
        @DimenRes
        public static final int dimen1703 = 1703;
        @DimenRes
        public static final int dimen2585 = 2585;
        @DimenRes
        public static final int dimen2299 = 2299;
        @DimenRes
        public static final int dimen1470 = 1470;
        @DimenRes
        public static final int dimen1992 = 1992;
        @DimenRes
        public static final int dimen1964 = 1964;
        @DimenRes
        public static final int dimen1621 = 1621;
        @DimenRes
        public static final int dimen2741 = 2741;
        @DimenRes
        public static final int dimen1849 = 1849;
        @DimenRes
        public static final int dimen2616 = 2616;
        @DimenRes
        public static final int dimen2597 = 2597;
        @DimenRes
        public static final int dimen1909 = 1909;
        @DimenRes
        public static final int dimen1529 = 1529;
        @DimenRes
        public static final int dimen1650 = 1650;
        @DimenRes
        public static final int dimen1732 = 1732;
        @DimenRes
        public static final int dimen2753 = 2753;
        @DimenRes
        public static final int dimen2104 = 2104;
        @DimenRes
        public static final int dimen2435 = 2435;
        @DimenRes
        public static final int dimen2288 = 2288;
        @DimenRes
        public static final int dimen2337 = 2337;
        @DimenRes
        public static final int dimen1637 = 1637;
        @DimenRes
        public static final int dimen2797 = 2797;
        @DimenRes
        public static final int dimen2335 = 2335;
        @DimenRes
        public static final int dimen1824 = 1824;
        @DimenRes
        public static final int dimen2491 = 2491;
        @DimenRes
        public static final int dimen1550 = 1550;
        @DimenRes
        public static final int dimen2054 = 2054;
        @DimenRes
        public static final int dimen2005 = 2005;
        @DimenRes
        public static final int dimen2017 = 2017;
        @DimenRes
        public static final int dimen1611 = 1611;
        @DimenRes
        public static final int dimen2186 = 2186;
        @DimenRes
        public static final int dimen2289 = 2289;
        @DimenRes
        public static final int dimen2509 = 2509;
        @DimenRes
        public static final int dimen2652 = 2652;
        @DimenRes
        public static final int dimen2055 = 2055;
        @DimenRes
        public static final int dimen1593 = 1593;
        @DimenRes
        public static final int dimen1846 = 1846;
        @DimenRes
        public static final int dimen2404 = 2404;
        @DimenRes
        public static final int dimen2071 = 2071;
        @DimenRes
        public static final int dimen2681 = 2681;
        @DimenRes
        public static final int dimen2467 = 2467;
        @DimenRes
        public static final int dimen2649 = 2649;
        @DimenRes
        public static final int dimen2703 = 2703;
        @DimenRes
        public static final int dimen1693 = 1693;
        @DimenRes
        public static final int dimen2633 = 2633;
        @DimenRes
        public static final int dimen2665 = 2665;
        @DimenRes
        public static final int dimen1890 = 1890;
        @DimenRes
        public static final int dimen2001 = 2001;
        @DimenRes
        public static final int dimen2439 = 2439;
        @DimenRes
        public static final int dimen2196 = 2196;
        @DimenRes
        public static final int dimen2610 = 2610;
        @DimenRes
        public static final int dimen2331 = 2331;
        @DimenRes
        public static final int dimen1815 = 1815;
        @DimenRes
        public static final int dimen2720 = 2720;
        @DimenRes
        public static final int dimen2692 = 2692;
        @DimenRes
        public static final int dimen2304 = 2304;
        @DimenRes
        public static final int dimen2777 = 2777;
        @DimenRes
        public static final int dimen2452 = 2452;
        @DimenRes
        public static final int dimen2342 = 2342;
        @DimenRes
        public static final int dimen2390 = 2390;
        @DimenRes
        public static final int dimen1601 = 1601;
        @DimenRes
        public static final int dimen2130 = 2130;
        @DimenRes
        public static final int dimen1597 = 1597;
        @DimenRes
        public static final int dimen2261 = 2261;
        @DimenRes
        public static final int dimen2513 = 2513;
        @DimenRes
        public static final int dimen2559 = 2559;
        @DimenRes
        public static final int dimen2265 = 2265;
        @DimenRes
        public static final int dimen1735 = 1735;
        @DimenRes
        public static final int dimen1539 = 1539;
        @DimenRes
        public static final int dimen1940 = 1940;
        @DimenRes
        public static final int dimen2705 = 2705;
        @DimenRes
        public static final int dimen2106 = 2106;
        @DimenRes
        public static final int dimen2215 = 2215;
        @DimenRes
        public static final int dimen2306 = 2306;
        @DimenRes
        public static final int dimen1814 = 1814;
        @DimenRes
        public static final int dimen2360 = 2360;
        @DimenRes
        public static final int dimen1782 = 1782;
        @DimenRes
        public static final int dimen2751 = 2751;
        @DimenRes
        public static final int dimen1476 = 1476;
        @DimenRes
        public static final int dimen1622 = 1622;
        @DimenRes
        public static final int dimen2701 = 2701;
        @DimenRes
        public static final int dimen1564 = 1564;
        @DimenRes
        public static final int dimen2590 = 2590;
        @DimenRes
        public static final int dimen2229 = 2229;
        @DimenRes
        public static final int dimen1862 = 1862;
        @DimenRes
        public static final int dimen2211 = 2211;
        @DimenRes
        public static final int dimen2569 = 2569;
        @DimenRes
        public static final int dimen2283 = 2283;
        @DimenRes
        public static final int dimen2353 = 2353;
        @DimenRes
        public static final int dimen2455 = 2455;
        @DimenRes
        public static final int dimen1670 = 1670;
        @DimenRes
        public static final int dimen2442 = 2442;
        @DimenRes
        public static final int dimen2377 = 2377;
        @DimenRes
        public static final int dimen2074 = 2074;
        @DimenRes
        public static final int dimen1921 = 1921;
        @DimenRes
        public static final int dimen2780 = 2780;
        @DimenRes
        public static final int dimen1774 = 1774;
        @DimenRes
        public static final int dimen1779 = 1779;
        @DimenRes
        public static final int dimen1649 = 1649;
        @DimenRes
        public static final int dimen2571 = 2571;
        @DimenRes
        public static final int dimen1787 = 1787;
        @DimenRes
        public static final int dimen2428 = 2428;
        @DimenRes
        public static final int dimen2158 = 2158;
        @DimenRes
        public static final int dimen1903 = 1903;
        @DimenRes
        public static final int dimen1851 = 1851;
        @DimenRes
        public static final int dimen1730 = 1730;
        @DimenRes
        public static final int dimen1955 = 1955;
        @DimenRes
        public static final int dimen2272 = 2272;
        @DimenRes
        public static final int dimen2437 = 2437;
        @DimenRes
        public static final int dimen1459 = 1459;
        @DimenRes
        public static final int dimen2095 = 2095;
        @DimenRes
        public static final int dimen2204 = 2204;
        @DimenRes
        public static final int dimen1843 = 1843;
        @DimenRes
        public static final int dimen2587 = 2587;
        @DimenRes
        public static final int dimen2260 = 2260;
        @DimenRes
        public static final int dimen1608 = 1608;
        @DimenRes
        public static final int dimen2535 = 2535;
        @DimenRes
        public static final int dimen1734 = 1734;
        @DimenRes
        public static final int dimen1761 = 1761;
        @DimenRes
        public static final int dimen1536 = 1536;
        @DimenRes
        public static final int dimen2403 = 2403;
        @DimenRes
        public static final int dimen1535 = 1535;
        @DimenRes
        public static final int dimen2063 = 2063;
        @DimenRes
        public static final int dimen1850 = 1850;
        @DimenRes
        public static final int dimen1639 = 1639;
        @DimenRes
        public static final int dimen2678 = 2678;
        @DimenRes
        public static final int dimen1571 = 1571;
        @DimenRes
        public static final int dimen1505 = 1505;
        @DimenRes
        public static final int dimen1819 = 1819;
        @DimenRes
        public static final int dimen1919 = 1919;
        @DimenRes
        public static final int dimen2495 = 2495;
        @DimenRes
        public static final int dimen1514 = 1514;
        @DimenRes
        public static final int dimen2174 = 2174;
        @DimenRes
        public static final int dimen2413 = 2413;
        @DimenRes
        public static final int dimen2487 = 2487;
        @DimenRes
        public static final int dimen1783 = 1783;
        @DimenRes
        public static final int dimen1681 = 1681;
        @DimenRes
        public static final int dimen2611 = 2611;
        @DimenRes
        public static final int dimen1740 = 1740;
        @DimenRes
        public static final int dimen2792 = 2792;
        @DimenRes
        public static final int dimen1679 = 1679;
        @DimenRes
        public static final int dimen2346 = 2346;
        @DimenRes
        public static final int dimen2744 = 2744;
        @DimenRes
        public static final int dimen1778 = 1778;
        @DimenRes
        public static final int dimen1552 = 1552;
        @DimenRes
        public static final int dimen2606 = 2606;
        @DimenRes
        public static final int dimen2532 = 2532;
        @DimenRes
        public static final int dimen1868 = 1868;
        @DimenRes
        public static final int dimen2238 = 2238;
        @DimenRes
        public static final int dimen2602 = 2602;
        @DimenRes
        public static final int dimen1910 = 1910;
        @DimenRes
        public static final int dimen2296 = 2296;
        @DimenRes
        public static final int dimen1949 = 1949;
        @DimenRes
        public static final int dimen2680 = 2680;
        @DimenRes
        public static final int dimen2347 = 2347;
        @DimenRes
        public static final int dimen2060 = 2060;
        @DimenRes
        public static final int dimen1712 = 1712;
        @DimenRes
        public static final int dimen2282 = 2282;
        @DimenRes
        public static final int dimen2105 = 2105;
        @DimenRes
        public static final int dimen2568 = 2568;
        @DimenRes
        public static final int dimen2478 = 2478;
        @DimenRes
        public static final int dimen1659 = 1659;
        @DimenRes
        public static final int dimen2576 = 2576;
        @DimenRes
        public static final int dimen1559 = 1559;
        @DimenRes
        public static final int dimen1655 = 1655;
        @DimenRes
        public static final int dimen1603 = 1603;
        @DimenRes
        public static final int dimen2492 = 2492;
        @DimenRes
        public static final int dimen2234 = 2234;
        @DimenRes
        public static final int dimen2465 = 2465;
        @DimenRes
        public static final int dimen1568 = 1568;
        @DimenRes
        public static final int dimen1758 = 1758;
        @DimenRes
        public static final int dimen2253 = 2253;
        @DimenRes
        public static final int dimen1483 = 1483;
        @DimenRes
        public static final int dimen2715 = 2715;
        @DimenRes
        public static final int dimen1962 = 1962;
        @DimenRes
        public static final int dimen2446 = 2446;
        @DimenRes
        public static final int dimen2013 = 2013;
        @DimenRes
        public static final int dimen2757 = 2757;
        @DimenRes
        public static final int dimen1718 = 1718;
        @DimenRes
        public static final int dimen2609 = 2609;
        @DimenRes
        public static final int dimen2050 = 2050;
        @DimenRes
        public static final int dimen2182 = 2182;
        @DimenRes
        public static final int dimen2221 = 2221;
        @DimenRes
        public static final int dimen2094 = 2094;
        @DimenRes
        public static final int dimen2505 = 2505;
        @DimenRes
        public static final int dimen2754 = 2754;
        @DimenRes
        public static final int dimen2312 = 2312;
        @DimenRes
        public static final int dimen2778 = 2778;
        @DimenRes
        public static final int dimen2014 = 2014;
        @DimenRes
        public static final int dimen1826 = 1826;
        @DimenRes
        public static final int dimen1954 = 1954;
        @DimenRes
        public static final int dimen1879 = 1879;
        @DimenRes
        public static final int dimen1916 = 1916;
        @DimenRes
        public static final int dimen2517 = 2517;
        @DimenRes
        public static final int dimen1935 = 1935;
        @DimenRes
        public static final int dimen1817 = 1817;
        @DimenRes
        public static final int dimen2334 = 2334;
        @DimenRes
        public static final int dimen2518 = 2518;
        @DimenRes
        public static final int dimen2574 = 2574;
        @DimenRes
        public static final int dimen2544 = 2544;
        @DimenRes
        public static final int dimen2470 = 2470;
        @DimenRes
        public static final int dimen1878 = 1878;
        @DimenRes
        public static final int dimen1544 = 1544;
        @DimenRes
        public static final int dimen2341 = 2341;
        @DimenRes
        public static final int dimen1768 = 1768;
        @DimenRes
        public static final int dimen2373 = 2373;
        @DimenRes
        public static final int dimen1928 = 1928;
        @DimenRes
        public static final int dimen2660 = 2660;
        @DimenRes
        public static final int dimen2217 = 2217;
        @DimenRes
        public static final int dimen1957 = 1957;
        @DimenRes
        public static final int dimen1941 = 1941;
        /**
         * Last entry of the class. Each value appears once in the listing as shown, and the
         * name-equals-value rule would stop two fields from sharing a name. Before adding a
         * constant, check whether a field with that number already exists. A second field with the
         * same name will not compile.
         */
        @DimenRes
        public static final int dimen2372 = 2372;
    }
}
