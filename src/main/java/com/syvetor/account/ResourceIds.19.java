package com.syvetor.account;
import androidx.annotation.AttrRes;

/**
 * Holds attribute resource identifiers in a nested class.
 */
public final class ResourceIds {

    /**
     * Holds only static final int fields and has no instance state, so it is read as
     * ResourceIds.AttrIds.attrIdN. Declaration order is neither ascending nor grouped, and nothing
     * in this class depends on it, so a field can be added or moved anywhere without changing any
     * value.
     */
    public static final class AttrIds {

        /**
         * Each field is a static final int set from a literal, which makes it a compile-time
         * constant. The Java compiler copies the number into every class that reads it, so a
         * changed value reaches callers only after they are recompiled as well. Code already built
         * keeps using the old number.
         */
        @AttrRes
        public static final int attrId46 = 46;

        /**
         * Every name repeats its own value, as with attrId325 = 325. If a value changes and the
         * name does not, the two disagree, and callers that choose a field by its name silently
         * get the new number. Renaming the field instead breaks every reference at compile time,
         * which shows each place the change touches.
         */
        @AttrRes
        public static final int attrId325 = 325;

        /**
         * Because these are constants, they can serve as case labels in a switch. If two fields
         * share a value, they cannot both label cases of one switch, and the compiler rejects the
         * duplicate label.
         */
        @AttrRes
        public static final int attrId697 = 697;

        /**
         * The values are not contiguous, so a loop over a numeric range would also visit numbers
         * that no field here holds. Code that needs the set of defined ids has to name the fields
         * themselves.
         */
        @AttrRes
        public static final int attrId1028 = 1028;

        @AttrRes
        public static final int attrId881 = 881;

        @AttrRes
        public static final int attrId930 = 930;

        @AttrRes
        public static final int attrId230 = 230;

        @AttrRes
        public static final int attrId928 = 928;

        @AttrRes
        public static final int attrId417 = 417;

        @AttrRes
        public static final int attrId1084 = 1084;

        @AttrRes
        public static final int attrId143 = 143;

        @AttrRes
        public static final int attrId647 = 647;

        @AttrRes
        public static final int attrId598 = 598;

        @AttrRes
        public static final int attrId610 = 610;

        @AttrRes
        public static final int attrId204 = 204;

        @AttrRes
        public static final int attrId779 = 779;

        @AttrRes
        public static final int attrId882 = 882;

        @AttrRes
        public static final int attrId1102 = 1102;

        @AttrRes
        public static final int attrId648 = 648;

        @AttrRes
        public static final int attrId186 = 186;

        @AttrRes
        public static final int attrId439 = 439;

        @AttrRes
        public static final int attrId997 = 997;

        @AttrRes
        public static final int attrId664 = 664;

        @AttrRes
        public static final int attrId1060 = 1060;

        @AttrRes
        public static final int attrId286 = 286;

        @AttrRes
        public static final int attrId483 = 483;

        @AttrRes
        public static final int attrId594 = 594;

        @AttrRes
        public static final int attrId1032 = 1032;

        @AttrRes
        public static final int attrId789 = 789;

        @AttrRes
        public static final int attrId924 = 924;

        @AttrRes
        public static final int attrId408 = 408;

        @AttrRes
        public static final int attrId897 = 897;

        @AttrRes
        public static final int attrId1045 = 1045;

        @AttrRes
        public static final int attrId935 = 935;

        @AttrRes
        public static final int attrId983 = 983;

        @AttrRes
        public static final int attrId194 = 194;

        @AttrRes
        public static final int attrId723 = 723;

        @AttrRes
        public static final int attrId190 = 190;

        @AttrRes
        public static final int attrId854 = 854;

        @AttrRes
        public static final int attrId1106 = 1106;

        @AttrRes
        public static final int attrId1152 = 1152;

        @AttrRes
        public static final int attrId858 = 858;

        @AttrRes
        public static final int attrId328 = 328;

        @AttrRes
        public static final int attrId132 = 132;

        @AttrRes
        public static final int attrId533 = 533;

        @AttrRes
        public static final int attrId699 = 699;

        @AttrRes
        public static final int attrId808 = 808;

        @AttrRes
        public static final int attrId899 = 899;

        @AttrRes
        public static final int attrId407 = 407;

        @AttrRes
        public static final int attrId953 = 953;

        @AttrRes
        public static final int attrId375 = 375;

        @AttrRes
        public static final int attrId69 = 69;

        @AttrRes
        public static final int attrId215 = 215;

        @AttrRes
        public static final int attrId157 = 157;

        @AttrRes
        public static final int attrId822 = 822;

        @AttrRes
        public static final int attrId455 = 455;

        @AttrRes
        public static final int attrId804 = 804;

        @AttrRes
        public static final int attrId876 = 876;

        @AttrRes
        public static final int attrId946 = 946;

        @AttrRes
        public static final int attrId1048 = 1048;

        @AttrRes
        public static final int attrId263 = 263;

        @AttrRes
        public static final int attrId1035 = 1035;

        @AttrRes
        public static final int attrId970 = 970;

        @AttrRes
        public static final int attrId667 = 667;

        @AttrRes
        public static final int attrId514 = 514;

        @AttrRes
        public static final int attrId367 = 367;

        @AttrRes
        public static final int attrId372 = 372;

        @AttrRes
        public static final int attrId242 = 242;

        @AttrRes
        public static final int attrId380 = 380;

        @AttrRes
        public static final int attrId1021 = 1021;

        @AttrRes
        public static final int attrId751 = 751;

        @AttrRes
        public static final int attrId496 = 496;

        @AttrRes
        public static final int attrId444 = 444;

        @AttrRes
        public static final int attrId323 = 323;

        @AttrRes
        public static final int attrId548 = 548;

        @AttrRes
        public static final int attrId865 = 865;

        @AttrRes
        public static final int attrId1030 = 1030;

        @AttrRes
        public static final int attrId52 = 52;

        @AttrRes
        public static final int attrId688 = 688;

        @AttrRes
        public static final int attrId797 = 797;

        @AttrRes
        public static final int attrId436 = 436;

        @AttrRes
        public static final int attrId853 = 853;

        @AttrRes
        public static final int attrId201 = 201;

        @AttrRes
        public static final int attrId1128 = 1128;

        @AttrRes
        public static final int attrId327 = 327;

        @AttrRes
        public static final int attrId354 = 354;

        @AttrRes
        public static final int attrId129 = 129;

        @AttrRes
        public static final int attrId996 = 996;

        @AttrRes
        public static final int attrId128 = 128;

        @AttrRes
        public static final int attrId656 = 656;

        @AttrRes
        public static final int attrId443 = 443;

        @AttrRes
        public static final int attrId232 = 232;

        @AttrRes
        public static final int attrId164 = 164;

        @AttrRes
        public static final int attrId98 = 98;

        @AttrRes
        public static final int attrId412 = 412;

        @AttrRes
        public static final int attrId512 = 512;

        @AttrRes
        public static final int attrId1088 = 1088;

        @AttrRes
        public static final int attrId107 = 107;

        @AttrRes
        public static final int attrId767 = 767;

        @AttrRes
        public static final int attrId1006 = 1006;

        @AttrRes
        public static final int attrId1080 = 1080;

        @AttrRes
        public static final int attrId376 = 376;

        @AttrRes
        public static final int attrId274 = 274;

        @AttrRes
        public static final int attrId333 = 333;

        @AttrRes
        public static final int attrId272 = 272;

        @AttrRes
        public static final int attrId939 = 939;

        @AttrRes
        public static final int attrId371 = 371;

        @AttrRes
        public static final int attrId145 = 145;

        @AttrRes
        public static final int attrId1125 = 1125;

        @AttrRes
        public static final int attrId461 = 461;

        @AttrRes
        public static final int attrId831 = 831;

        @AttrRes
        public static final int attrId503 = 503;

        @AttrRes
        public static final int attrId889 = 889;

        @AttrRes
        public static final int attrId542 = 542;

        @AttrRes
        public static final int attrId940 = 940;

        @AttrRes
        public static final int attrId653 = 653;

        @AttrRes
        public static final int attrId305 = 305;

        @AttrRes
        public static final int attrId875 = 875;

        @AttrRes
        public static final int attrId698 = 698;

        @AttrRes
        public static final int attrId1071 = 1071;

        @AttrRes
        public static final int attrId252 = 252;

        @AttrRes
        public static final int attrId152 = 152;

        @AttrRes
        public static final int attrId248 = 248;

        @AttrRes
        public static final int attrId196 = 196;

        @AttrRes
        public static final int attrId1085 = 1085;

        @AttrRes
        public static final int attrId827 = 827;

        @AttrRes
        public static final int attrId1058 = 1058;

        @AttrRes
        public static final int attrId161 = 161;

        @AttrRes
        public static final int attrId351 = 351;

        @AttrRes
        public static final int attrId846 = 846;

        @AttrRes
        public static final int attrId76 = 76;

        @AttrRes
        public static final int attrId555 = 555;

        @AttrRes
        public static final int attrId1039 = 1039;

        @AttrRes
        public static final int attrId606 = 606;

        @AttrRes
        public static final int attrId311 = 311;

        @AttrRes
        public static final int attrId643 = 643;

        @AttrRes
        public static final int attrId775 = 775;

        @AttrRes
        public static final int attrId814 = 814;

        @AttrRes
        public static final int attrId687 = 687;

        @AttrRes
        public static final int attrId1098 = 1098;

        @AttrRes
        public static final int attrId905 = 905;

        @AttrRes
        public static final int attrId607 = 607;

        @AttrRes
        public static final int attrId419 = 419;

        @AttrRes
        public static final int attrId547 = 547;

        @AttrRes
        public static final int attrId472 = 472;

        @AttrRes
        public static final int attrId509 = 509;

        @AttrRes
        public static final int attrId1110 = 1110;

        @AttrRes
        public static final int attrId528 = 528;

        @AttrRes
        public static final int attrId410 = 410;

        @AttrRes
        public static final int attrId927 = 927;

        @AttrRes
        public static final int attrId1111 = 1111;

        @AttrRes
        public static final int attrId1137 = 1137;

        @AttrRes
        public static final int attrId1063 = 1063;

        @AttrRes
        public static final int attrId471 = 471;

        @AttrRes
        public static final int attrId137 = 137;

        @AttrRes
        public static final int attrId934 = 934;

        @AttrRes
        public static final int attrId361 = 361;

        @AttrRes
        public static final int attrId966 = 966;

        @AttrRes
        public static final int attrId521 = 521;

        @AttrRes
        public static final int attrId810 = 810;

        @AttrRes
        public static final int attrId550 = 550;

        @AttrRes
        public static final int attrId534 = 534;

        @AttrRes
        public static final int attrId965 = 965;

        @AttrRes
        public static final int attrId1069 = 1069;

        @AttrRes
        public static final int attrId1020 = 1020;

        @AttrRes
        public static final int attrId57 = 57;

        @AttrRes
        public static final int attrId592 = 592;

        @AttrRes
        public static final int attrId1073 = 1073;

        @AttrRes
        public static final int attrId392 = 392;

        @AttrRes
        public static final int attrId938 = 938;

        @AttrRes
        public static final int attrId489 = 489;

        @AttrRes
        public static final int attrId236 = 236;

        @AttrRes
        public static final int attrId386 = 386;

        @AttrRes
        public static final int attrId739 = 739;

        @AttrRes
        public static final int attrId811 = 811;

        @AttrRes
        public static final int attrId464 = 464;

        @AttrRes
        public static final int attrId898 = 898;

        @AttrRes
        public static final int attrId791 = 791;

        @AttrRes
        public static final int attrId267 = 267;

        @AttrRes
        public static final int attrId986 = 986;

        @AttrRes
        public static final int attrId1075 = 1075;

        @AttrRes
        public static final int attrId1041 = 1041;

        @AttrRes
        public static final int attrId428 = 428;

        @AttrRes
        public static final int attrId715 = 715;

        @AttrRes
        public static final int attrId224 = 224;

        @AttrRes
        public static final int attrId364 = 364;

        @AttrRes
        public static final int attrId600 = 600;

        @AttrRes
        public static final int attrId123 = 123;

        @AttrRes
        public static final int attrId694 = 694;

        @AttrRes
        public static final int attrId1070 = 1070;

        @AttrRes
        public static final int attrId477 = 477;

        @AttrRes
        public static final int attrId669 = 669;

        @AttrRes
        public static final int attrId188 = 188;

        @AttrRes
        public static final int attrId481 = 481;

        @AttrRes
        public static final int attrId744 = 744;

        @AttrRes
        public static final int attrId837 = 837;

        @AttrRes
        public static final int attrId222 = 222;

        @AttrRes
        public static final int attrId1067 = 1067;

        @AttrRes
        public static final int attrId820 = 820;

        @AttrRes
        public static final int attrId874 = 874;

        @AttrRes
        public static final int attrId64 = 64;

        @AttrRes
        public static final int attrId684 = 684;

        @AttrRes
        public static final int attrId515 = 515;

        @AttrRes
        public static final int attrId203 = 203;

        @AttrRes
        public static final int attrId466 = 466;

        @AttrRes
        public static final int attrId200 = 200;

        @AttrRes
        public static final int attrId66 = 66;

        @AttrRes
        public static final int attrId871 = 871;

        @AttrRes
        public static final int attrId885 = 885;

        @AttrRes
        public static final int attrId486 = 486;

        @AttrRes
        public static final int attrId197 = 197;

        @AttrRes
        public static final int attrId358 = 358;

        @AttrRes
        public static final int attrId456 = 456;

        @AttrRes
        public static final int attrId134 = 134;

        @AttrRes
        public static final int attrId537 = 537;

        @AttrRes
        public static final int attrId403 = 403;

        @AttrRes
        public static final int attrId570 = 570;

        @AttrRes
        public static final int attrId313 = 313;

        @AttrRes
        public static final int attrId150 = 150;

        @AttrRes
        public static final int attrId169 = 169;

        @AttrRes
        public static final int attrId913 = 913;

        @AttrRes
        public static final int attrId933 = 933;

        @AttrRes
        public static final int attrId181 = 181;

        @AttrRes
        public static final int attrId1017 = 1017;

        @AttrRes
        public static final int attrId321 = 321;

        @AttrRes
        public static final int attrId993 = 993;

        @AttrRes
        public static final int attrId154 = 154;

        @AttrRes
        public static final int attrId813 = 813;

        @AttrRes
        public static final int attrId387 = 387;

        @AttrRes
        public static final int attrId352 = 352;

        @AttrRes
        public static final int attrId826 = 826;

        @AttrRes
        public static final int attrId752 = 752;

        @AttrRes
        public static final int attrId343 = 343;

        @AttrRes
        public static final int attrId336 = 336;

        @AttrRes
        public static final int attrId259 = 259;

        @AttrRes
        public static final int attrId355 = 355;

        @AttrRes
        public static final int attrId91 = 91;

        @AttrRes
        public static final int attrId611 = 611;

        @AttrRes
        public static final int attrId390 = 390;

        @AttrRes
        public static final int attrId719 = 719;

        @AttrRes
        public static final int attrId626 = 626;

        @AttrRes
        public static final int attrId300 = 300;

        @AttrRes
        public static final int attrId893 = 893;

        @AttrRes
        public static final int attrId952 = 952;

        @AttrRes
        public static final int attrId620 = 620;

        @AttrRes
        public static final int attrId494 = 494;

        @AttrRes
        public static final int attrId85 = 85;

        @AttrRes
        public static final int attrId373 = 373;

        @AttrRes
        public static final int attrId1097 = 1097;

        @AttrRes
        public static final int attrId891 = 891;

        @AttrRes
        public static final int attrId577 = 577;

        @AttrRes
        public static final int attrId293 = 293;

        @AttrRes
        public static final int attrId191 = 191;

        @AttrRes
        public static final int attrId593 = 593;

        @AttrRes
        public static final int attrId339 = 339;

        @AttrRes
        public static final int attrId1089 = 1089;

        @AttrRes
        public static final int attrId285 = 285;

        @AttrRes
        public static final int attrId1101 = 1101;

        @AttrRes
        public static final int attrId294 = 294;

        @AttrRes
        public static final int attrId406 = 406;

        @AttrRes
        public static final int attrId929 = 929;

        @AttrRes
        public static final int attrId96 = 96;

        @AttrRes
        public static final int attrId353 = 353;

        @AttrRes
        public static final int attrId911 = 911;

        @AttrRes
        public static final int attrId86 = 86;

        @AttrRes
        public static final int attrId972 = 972;

        @AttrRes
        public static final int attrId93 = 93;

        @AttrRes
        public static final int attrId968 = 968;

        @AttrRes
        public static final int attrId258 = 258;

        @AttrRes
        public static final int attrId741 = 741;

        @AttrRes
        public static final int attrId1150 = 1150;

        @AttrRes
        public static final int attrId1040 = 1040;

        @AttrRes
        public static final int attrId590 = 590;

        @AttrRes
        public static final int attrId979 = 979;

        @AttrRes
        public static final int attrId583 = 583;

        @AttrRes
        public static final int attrId703 = 703;

        @AttrRes
        public static final int attrId650 = 650;

        @AttrRes
        public static final int attrId435 = 435;

        @AttrRes
        public static final int attrId904 = 904;

        @AttrRes
        public static final int attrId1012 = 1012;

        @AttrRes
        public static final int attrId943 = 943;

        @AttrRes
        public static final int attrId529 = 529;

        @AttrRes
        public static final int attrId887 = 887;

        @AttrRes
        public static final int attrId206 = 206;

        @AttrRes
        public static final int attrId163 = 163;

        @AttrRes
        public static final int attrId45 = 45;

        @AttrRes
        public static final int attrId763 = 763;

        @AttrRes
        public static final int attrId736 = 736;

        @AttrRes
        public static final int attrId586 = 586;

        @AttrRes
        public static final int attrId869 = 869;

        @AttrRes
        public static final int attrId628 = 628;

        @AttrRes
        public static final int attrId632 = 632;

        @AttrRes
        public static final int attrId493 = 493;

        @AttrRes
        public static final int attrId833 = 833;

        @AttrRes
        public static final int attrId536 = 536;

        @AttrRes
        public static final int attrId714 = 714;

        @AttrRes
        public static final int attrId988 = 988;

        @AttrRes
        public static final int attrId146 = 146;

        @AttrRes
        public static final int attrId117 = 117;

        @AttrRes
        public static final int attrId950 = 950;

        @AttrRes
        public static final int attrId517 = 517;

        @AttrRes
        public static final int attrId809 = 809;

        @AttrRes
        public static final int attrId221 = 221;

        @AttrRes
        public static final int attrId732 = 732;

        @AttrRes
        public static final int attrId151 = 151;

        @AttrRes
        public static final int attrId499 = 499;

        @AttrRes
        public static final int attrId1109 = 1109;

        @AttrRes
        public static final int attrId465 = 465;

        @AttrRes
        public static final int attrId973 = 973;

        @AttrRes
        public static final int attrId316 = 316;

        @AttrRes
        public static final int attrId660 = 660;

        @AttrRes
        public static final int attrId1061 = 1061;

        @AttrRes
        public static final int attrId175 = 175;

        @AttrRes
        public static final int attrId999 = 999;

        @AttrRes
        public static final int attrId821 = 821;

        @AttrRes
        public static final int attrId297 = 297;

        @AttrRes
        public static final int attrId277 = 277;

        @AttrRes
        public static final int attrId399 = 399;

        @AttrRes
        public static final int attrId377 = 377;

        @AttrRes
        public static final int attrId126 = 126;

        @AttrRes
        public static final int attrId799 = 799;

        @AttrRes
        public static final int attrId199 = 199;

        @AttrRes
        public static final int attrId765 = 765;

        @AttrRes
        public static final int attrId270 = 270;

        @AttrRes
        public static final int attrId115 = 115;

        @AttrRes
        public static final int attrId770 = 770;

        @AttrRes
        public static final int attrId852 = 852;

        @AttrRes
        public static final int attrId469 = 469;

        @AttrRes
        public static final int attrId836 = 836;

        @AttrRes
        public static final int attrId288 = 288;

        @AttrRes
        public static final int attrId603 = 603;

        @AttrRes
        public static final int attrId240 = 240;

        @AttrRes
        public static final int attrId832 = 832;

        @AttrRes
        public static final int attrId816 = 816;

        @AttrRes
        public static final int attrId730 = 730;

        @AttrRes
        public static final int attrId90 = 90;

        @AttrRes
        public static final int attrId251 = 251;

        @AttrRes
        public static final int attrId771 = 771;

        @AttrRes
        public static final int attrId310 = 310;

        @AttrRes
        public static final int attrId433 = 433;

        @AttrRes
        public static final int attrId101 = 101;

        @AttrRes
        public static final int attrId114 = 114;

        @AttrRes
        public static final int attrId238 = 238;

        @AttrRes
        public static final int attrId130 = 130;

        @AttrRes
        public static final int attrId941 = 941;

        @AttrRes
        public static final int attrId170 = 170;

        @AttrRes
        public static final int attrId447 = 447;

        @AttrRes
        public static final int attrId88 = 88;

        @AttrRes
        public static final int attrId652 = 652;

        @AttrRes
        public static final int attrId245 = 245;

        @AttrRes
        public static final int attrId1124 = 1124;

        @AttrRes
        public static final int attrId553 = 553;

        @AttrRes
        public static final int attrId97 = 97;

        @AttrRes
        public static final int attrId1024 = 1024;

        @AttrRes
        public static final int attrId1087 = 1087;

        @AttrRes
        public static final int attrId176 = 176;

        @AttrRes
        public static final int attrId178 = 178;

        @AttrRes
        public static final int attrId700 = 700;

        @AttrRes
        public static final int attrId74 = 74;

        @AttrRes
        public static final int attrId796 = 796;

        @AttrRes
        public static final int attrId569 = 569;

        @AttrRes
        public static final int attrId798 = 798;

        /**
         * Across this class the smallest value is 45, in attrId45, and the largest is 1152, in
         * attrId1152. A new field outside that span widens the range that code treating these as
         * one group has to handle.
         */
        @AttrRes
        public static final int attrId977 = 977;
    }
}
