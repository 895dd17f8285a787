package com.syvetor.account;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;

/**
 * Holds integer resource references in two groups: attribute ids in AttrIds and animation ids in
 * AnimIds. Each field is a static final int set from a literal, so Java treats it as a
 * compile-time constant. The value is copied into every class that reads it when that class is
 * compiled. After changing a value here, recompile every user, or it keeps the old number. The
 * same rule lets these fields serve as switch case labels.
 */
public final class ResourceIds {
    /**
     * Attribute ids, each ending in its own value, so attrId46 equals 46. Because names must be
     * unique, no two fields share a value. The values run from 46 up to 1153, in no sorted order,
     * and none is zero. Keep the suffix equal to the value when adding or editing one, or the name
     * will point a reader at the wrong number.
     */
    public static final class AttrIds {
        /**
         * Annotations like this one only tell lint that the int is an attribute resource
         * reference, so lint can flag it when passed where another resource type is expected. They
         * add no check at runtime and do not change the value.
         */
        @AttrRes
        public static final int attrId46 = 46;

        @AttrRes
        public static final int attrId910 = 910;

        @AttrRes
        public static final int attrId142 = 142;

        @AttrRes
        public static final int attrId676 = 676;

        @AttrRes
        public static final int attrId886 = 886;

        @AttrRes
        public static final int attrId828 = 828;

        @AttrRes
        public static final int attrId308 = 308;

        @AttrRes
        public static final int attrId645 = 645;

        @AttrRes
        public static final int attrId467 = 467;

        @AttrRes
        public static final int attrId427 = 427;

        @AttrRes
        public static final int attrId366 = 366;

        @AttrRes
        public static final int attrId497 = 497;

        @AttrRes
        public static final int attrId795 = 795;

        @AttrRes
        public static final int attrId213 = 213;

        @AttrRes
        public static final int attrId75 = 75;

        @AttrRes
        public static final int attrId441 = 441;

        @AttrRes
        public static final int attrId299 = 299;

        @AttrRes
        public static final int attrId363 = 363;

        @AttrRes
        public static final int attrId423 = 423;

        @AttrRes
        public static final int attrId759 = 759;

        @AttrRes
        public static final int attrId193 = 193;

        @AttrRes
        public static final int attrId1074 = 1074;

        @AttrRes
        public static final int attrId229 = 229;

        @AttrRes
        public static final int attrId681 = 681;

        @AttrRes
        public static final int attrId769 = 769;

        @AttrRes
        public static final int attrId167 = 167;

        @AttrRes
        public static final int attrId334 = 334;

        @AttrRes
        public static final int attrId1153 = 1153;

        @AttrRes
        public static final int attrId987 = 987;

        @AttrRes
        public static final int attrId675 = 675;

        @AttrRes
        public static final int attrId312 = 312;

        @AttrRes
        public static final int attrId724 = 724;

        @AttrRes
        public static final int attrId740 = 740;

        @AttrRes
        public static final int attrId706 = 706;

        @AttrRes
        public static final int attrId212 = 212;

        @AttrRes
        public static final int attrId507 = 507;

        @AttrRes
        public static final int attrId900 = 900;

        @AttrRes
        public static final int attrId1027 = 1027;

        @AttrRes
        public static final int attrId414 = 414;

        @AttrRes
        public static final int attrId187 = 187;

        @AttrRes
        public static final int attrId99 = 99;

        @AttrRes
        public static final int attrId753 = 753;

        @AttrRes
        public static final int attrId1117 = 1117;

        @AttrRes
        public static final int attrId445 = 445;

        @AttrRes
        public static final int attrId728 = 728;

        @AttrRes
        public static final int attrId202 = 202;

        @AttrRes
        public static final int attrId395 = 395;

        @AttrRes
        public static final int attrId140 = 140;

        @AttrRes
        public static final int attrId743 = 743;

        @AttrRes
        public static final int attrId307 = 307;

        @AttrRes
        public static final int attrId487 = 487;

        @AttrRes
        public static final int attrId672 = 672;

        @AttrRes
        public static final int attrId405 = 405;

        @AttrRes
        public static final int attrId737 = 737;

        @AttrRes
        public static final int attrId275 = 275;

        @AttrRes
        public static final int attrId279 = 279;

        @AttrRes
        public static final int attrId488 = 488;

        @AttrRes
        public static final int attrId964 = 964;

        @AttrRes
        public static final int attrId1018 = 1018;

        @AttrRes
        public static final int attrId171 = 171;

        @AttrRes
        public static final int attrId1056 = 1056;

        @AttrRes
        public static final int attrId812 = 812;

        @AttrRes
        public static final int attrId556 = 556;

        @AttrRes
        public static final int attrId861 = 861;

        @AttrRes
        public static final int attrId945 = 945;

        @AttrRes
        public static final int attrId805 = 805;

        @AttrRes
        public static final int attrId347 = 347;

        @AttrRes
        public static final int attrId231 = 231;

        @AttrRes
        public static final int attrId936 = 936;

        @AttrRes
        public static final int attrId546 = 546;

        @AttrRes
        public static final int attrId501 = 501;

        @AttrRes
        public static final int attrId1116 = 1116;

        @AttrRes
        public static final int attrId918 = 918;

        @AttrRes
        public static final int attrId906 = 906;

        @AttrRes
        public static final int attrId794 = 794;

        @AttrRes
        public static final int attrId166 = 166;

        @AttrRes
        public static final int attrId644 = 644;

        @AttrRes
        public static final int attrId234 = 234;

        @AttrRes
        public static final int attrId254 = 254;

        @AttrRes
        public static final int attrId734 = 734;

        @AttrRes
        public static final int attrId172 = 172;

        @AttrRes
        public static final int attrId255 = 255;

        @AttrRes
        public static final int attrId103 = 103;

        @AttrRes
        public static final int attrId261 = 261;

        @AttrRes
        public static final int attrId118 = 118;

        @AttrRes
        public static final int attrId565 = 565;

        @AttrRes
        public static final int attrId848 = 848;

        @AttrRes
        public static final int attrId571 = 571;

        @AttrRes
        public static final int attrId944 = 944;

        @AttrRes
        public static final int attrId1001 = 1001;

        @AttrRes
        public static final int attrId877 = 877;

        @AttrRes
        public static final int attrId878 = 878;

        @AttrRes
        public static final int attrId1090 = 1090;

        @AttrRes
        public static final int attrId749 = 749;

        @AttrRes
        public static final int attrId55 = 55;

        @AttrRes
        public static final int attrId842 = 842;

        @AttrRes
        public static final int attrId1108 = 1108;

        @AttrRes
        public static final int attrId932 = 932;

        @AttrRes
        public static final int attrId440 = 440;

        @AttrRes
        public static final int attrId220 = 220;

        @AttrRes
        public static final int attrId1123 = 1123;

        @AttrRes
        public static final int attrId462 = 462;

        @AttrRes
        public static final int attrId566 = 566;

        @AttrRes
        public static final int attrId673 = 673;

        @AttrRes
        public static final int attrId1057 = 1057;

        @AttrRes
        public static final int attrId153 = 153;

        @AttrRes
        public static final int attrId70 = 70;

        @AttrRes
        public static final int attrId619 = 619;

        @AttrRes
        public static final int attrId223 = 223;

        @AttrRes
        public static final int attrId530 = 530;

        @AttrRes
        public static final int attrId65 = 65;

        @AttrRes
        public static final int attrId589 = 589;

        @AttrRes
        public static final int attrId424 = 424;

        @AttrRes
        public static final int attrId551 = 551;

        @AttrRes
        public static final int attrId613 = 613;

        @AttrRes
        public static final int attrId527 = 527;

        @AttrRes
        public static final int attrId800 = 800;

        @AttrRes
        public static final int attrId458 = 458;

        @AttrRes
        public static final int attrId738 = 738;

        @AttrRes
        public static final int attrId541 = 541;

        @AttrRes
        public static final int attrId855 = 855;

        @AttrRes
        public static final int attrId116 = 116;

        @AttrRes
        public static final int attrId774 = 774;

        @AttrRes
        public static final int attrId651 = 651;

        @AttrRes
        public static final int attrId668 = 668;

        @AttrRes
        public static final int attrId1051 = 1051;

        @AttrRes
        public static final int attrId125 = 125;

        @AttrRes
        public static final int attrId641 = 641;

        @AttrRes
        public static final int attrId425 = 425;

        @AttrRes
        public static final int attrId567 = 567;

        @AttrRes
        public static final int attrId596 = 596;

        @AttrRes
        public static final int attrId402 = 402;

        @AttrRes
        public static final int attrId847 = 847;

        @AttrRes
        public static final int attrId721 = 721;

        @AttrRes
        public static final int attrId761 = 761;

        @AttrRes
        public static final int attrId56 = 56;

        @AttrRes
        public static final int attrId250 = 250;

        @AttrRes
        public static final int attrId108 = 108;

        @AttrRes
        public static final int attrId518 = 518;

        @AttrRes
        public static final int attrId273 = 273;

        @AttrRes
        public static final int attrId947 = 947;

        @AttrRes
        public static final int attrId498 = 498;

        @AttrRes
        public static final int attrId722 = 722;

        @AttrRes
        public static final int attrId1047 = 1047;

        @AttrRes
        public static final int attrId450 = 450;

        @AttrRes
        public static final int attrId755 = 755;

        @AttrRes
        public static final int attrId806 = 806;

        @AttrRes
        public static final int attrId1086 = 1086;

        @AttrRes
        public static final int attrId633 = 633;

        @AttrRes
        public static final int attrId1095 = 1095;

        @AttrRes
        public static final int attrId526 = 526;

        @AttrRes
        public static final int attrId1082 = 1082;

        @AttrRes
        public static final int attrId504 = 504;

        @AttrRes
        public static final int attrId638 = 638;

        @AttrRes
        public static final int attrId840 = 840;

        @AttrRes
        public static final int attrId155 = 155;

        @AttrRes
        public static final int attrId292 = 292;

        @AttrRes
        public static final int attrId824 = 824;

        @AttrRes
        public static final int attrId561 = 561;

        @AttrRes
        public static final int attrId303 = 303;

        @AttrRes
        public static final int attrId448 = 448;

        @AttrRes
        public static final int attrId87 = 87;

        @AttrRes
        public static final int attrId677 = 677;

        @AttrRes
        public static final int attrId591 = 591;

        @AttrRes
        public static final int attrId815 = 815;

        @AttrRes
        public static final int attrId475 = 475;

        @AttrRes
        public static final int attrId1134 = 1134;

        @AttrRes
        public static final int attrId872 = 872;

        @AttrRes
        public static final int attrId185 = 185;

        @AttrRes
        public static final int attrId225 = 225;

        @AttrRes
        public static final int attrId958 = 958;

        @AttrRes
        public static final int attrId228 = 228;

        @AttrRes
        public static final int attrId437 = 437;

        @AttrRes
        public static final int attrId291 = 291;

        @AttrRes
        public static final int attrId302 = 302;

        @AttrRes
        public static final int attrId716 = 716;

        @AttrRes
        public static final int attrId674 = 674;

        @AttrRes
        public static final int attrId693 = 693;

        @AttrRes
        public static final int attrId960 = 960;

        @AttrRes
        public static final int attrId184 = 184;

        @AttrRes
        public static final int attrId177 = 177;

        @AttrRes
        public static final int attrId581 = 581;

        @AttrRes
        public static final int attrId156 = 156;

        @AttrRes
        public static final int attrId95 = 95;

        @AttrRes
        public static final int attrId901 = 901;

        @AttrRes
        public static final int attrId663 = 663;

        @AttrRes
        public static final int attrId552 = 552;

        @AttrRes
        public static final int attrId102 = 102;

        @AttrRes
        public static final int attrId360 = 360;

        @AttrRes
        public static final int attrId708 = 708;

        @AttrRes
        public static final int attrId605 = 605;

        @AttrRes
        public static final int attrId78 = 78;

        @AttrRes
        public static final int attrId655 = 655;

        @AttrRes
        public static final int attrId639 = 639;

        @AttrRes
        public static final int attrId757 = 757;

        @AttrRes
        public static final int attrId625 = 625;

        @AttrRes
        public static final int attrId119 = 119;

        @AttrRes
        public static final int attrId984 = 984;

        @AttrRes
        public static final int attrId1013 = 1013;

        @AttrRes
        public static final int attrId1132 = 1132;

        @AttrRes
        public static final int attrId880 = 880;

        @AttrRes
        public static final int attrId803 = 803;

        @AttrRes
        public static final int attrId233 = 233;

        @AttrRes
        public static final int attrId490 = 490;

        @AttrRes
        public static final int attrId382 = 382;

        @AttrRes
        public static final int attrId902 = 902;

        @AttrRes
        public static final int attrId278 = 278;

        @AttrRes
        public static final int attrId849 = 849;

        @AttrRes
        public static final int attrId306 = 306;

        @AttrRes
        public static final int attrId733 = 733;

        @AttrRes
        public static final int attrId492 = 492;

        @AttrRes
        public static final int attrId332 = 332;

        @AttrRes
        public static final int attrId637 = 637;

        @AttrRes
        public static final int attrId314 = 314;

        @AttrRes
        public static final int attrId696 = 696;

        @AttrRes
        public static final int attrId287 = 287;

        @AttrRes
        public static final int attrId110 = 110;

        @AttrRes
        public static final int attrId725 = 725;

        @AttrRes
        public static final int attrId426 = 426;

        @AttrRes
        public static final int attrId338 = 338;

        @AttrRes
        public static final int attrId998 = 998;

        @AttrRes
        public static final int attrId807 = 807;

        @AttrRes
        public static final int attrId1119 = 1119;

        @AttrRes
        public static final int attrId219 = 219;

        @AttrRes
        public static final int attrId1083 = 1083;

        @AttrRes
        public static final int attrId1054 = 1054;

        @AttrRes
        public static final int attrId985 = 985;

        @AttrRes
        public static final int attrId572 = 572;

        @AttrRes
        public static final int attrId781 = 781;

        @AttrRes
        public static final int attrId53 = 53;

        @AttrRes
        public static final int attrId397 = 397;

        @AttrRes
        public static final int attrId817 = 817;

        @AttrRes
        public static final int attrId431 = 431;

        @AttrRes
        public static final int attrId1147 = 1147;

        @AttrRes
        public static final int attrId844 = 844;

        @AttrRes
        public static final int attrId1139 = 1139;

        @AttrRes
        public static final int attrId1078 = 1078;

        @AttrRes
        public static final int attrId624 = 624;

        @AttrRes
        public static final int attrId860 = 860;

        @AttrRes
        public static final int attrId401 = 401;

        @AttrRes
        public static final int attrId1077 = 1077;

        @AttrRes
        public static final int attrId506 = 506;

        @AttrRes
        public static final int attrId1135 = 1135;

        @AttrRes
        public static final int attrId1093 = 1093;

        @AttrRes
        public static final int attrId404 = 404;

        @AttrRes
        public static final int attrId398 = 398;

        @AttrRes
        public static final int attrId1113 = 1113;

        @AttrRes
        public static final int attrId326 = 326;

        @AttrRes
        public static final int attrId776 = 776;

        @AttrRes
        public static final int attrId226 = 226;

        @AttrRes
        public static final int attrId825 = 825;

        @AttrRes
        public static final int attrId1115 = 1115;

        @AttrRes
        public static final int attrId1094 = 1094;

        @AttrRes
        public static final int attrId746 = 746;

        @AttrRes
        public static final int attrId896 = 896;

        @AttrRes
        public static final int attrId1072 = 1072;

        @AttrRes
        public static final int attrId709 = 709;

        @AttrRes
        public static final int attrId1112 = 1112;

        @AttrRes
        public static final int attrId421 = 421;

        @AttrRes
        public static final int attrId359 = 359;

        @AttrRes
        public static final int attrId560 = 560;

        @AttrRes
        public static final int attrId121 = 121;

        @AttrRes
        public static final int attrId124 = 124;

        @AttrRes
        public static final int attrId317 = 317;

        @AttrRes
        public static final int attrId971 = 971;

        @AttrRes
        public static final int attrId345 = 345;

        @AttrRes
        public static final int attrId249 = 249;

        @AttrRes
        public static final int attrId558 = 558;

        @AttrRes
        public static final int attrId1120 = 1120;

        @AttrRes
        public static final int attrId884 = 884;

        @AttrRes
        public static final int attrId921 = 921;

        @AttrRes
        public static final int attrId666 = 666;

        @AttrRes
        public static final int attrId460 = 460;

        @AttrRes
        public static final int attrId532 = 532;

        @AttrRes
        public static final int attrId680 = 680;

        @AttrRes
        public static final int attrId1127 = 1127;

        @AttrRes
        public static final int attrId742 = 742;

        @AttrRes
        public static final int attrId89 = 89;

        @AttrRes
        public static final int attrId823 = 823;

        @AttrRes
        public static final int attrId241 = 241;

        @AttrRes
        public static final int attrId253 = 253;

        @AttrRes
        public static final int attrId989 = 989;

        @AttrRes
        public static final int attrId266 = 266;

        @AttrRes
        public static final int attrId446 = 446;

        @AttrRes
        public static final int attrId748 = 748;

        @AttrRes
        public static final int attrId168 = 168;

        @AttrRes
        public static final int attrId1059 = 1059;

        @AttrRes
        public static final int attrId671 = 671;

        @AttrRes
        public static final int attrId661 = 661;

        @AttrRes
        public static final int attrId649 = 649;

        @AttrRes
        public static final int attrId269 = 269;

        @AttrRes
        public static final int attrId630 = 630;

        @AttrRes
        public static final int attrId342 = 342;

        @AttrRes
        public static final int attrId834 = 834;

        @AttrRes
        public static final int attrId917 = 917;

        @AttrRes
        public static final int attrId237 = 237;

        @AttrRes
        public static final int attrId1044 = 1044;

        @AttrRes
        public static final int attrId923 = 923;

        @AttrRes
        public static final int attrId473 = 473;

        @AttrRes
        public static final int attrId1055 = 1055;

        @AttrRes
        public static final int attrId479 = 479;

        @AttrRes
        public static final int attrId1122 = 1122;

        @AttrRes
        public static final int attrId1140 = 1140;

        @AttrRes
        public static final int attrId967 = 967;

        @AttrRes
        public static final int attrId538 = 538;

        @AttrRes
        public static final int attrId991 = 991;

        @AttrRes
        public static final int attrId587 = 587;

        @AttrRes
        public static final int attrId83 = 83;

        @AttrRes
        public static final int attrId211 = 211;

        @AttrRes
        public static final int attrId378 = 378;

        @AttrRes
        public static final int attrId856 = 856;

        @AttrRes
        public static final int attrId330 = 330;

        @AttrRes
        public static final int attrId686 = 686;

        @AttrRes
        public static final int attrId1081 = 1081;

        @AttrRes
        public static final int attrId554 = 554;

        @AttrRes
        public static final int attrId133 = 133;

        @AttrRes
        public static final int attrId616 = 616;

        @AttrRes
        public static final int attrId1133 = 1133;

        @AttrRes
        public static final int attrId335 = 335;

        @AttrRes
        public static final int attrId597 = 597;

        @AttrRes
        public static final int attrId485 = 485;

        @AttrRes
        public static final int attrId692 = 692;

        @AttrRes
        public static final int attrId634 = 634;

        @AttrRes
        public static final int attrId147 = 147;

        @AttrRes
        public static final int attrId432 = 432;

        @AttrRes
        public static final int attrId859 = 859;
    }

    /**
     * Animation ids, named the same way as the attribute ids, so animId4 equals 4. The 44 fields
     * cover every value from 1 through 44 exactly once, listed out of order. None uses zero, which
     * Android treats as meaning no resource. The two groups do not overlap, since the attribute
     * values start at 46.
     */
    public static final class AnimIds {
        /**
         * Same annotation pattern as the attribute ids, except this one marks an animation
         * resource for lint. Reordering these fields changes nothing a caller sees, because
         * callers read them by name and get the value copied in at compile time.
         */
        @AnimRes
        public static final int animId4 = 4;

        @AnimRes
        public static final int animId23 = 23;

        @AnimRes
        public static final int animId3 = 3;

        @AnimRes
        public static final int animId10 = 10;

        @AnimRes
        public static final int animId37 = 37;

        @AnimRes
        public static final int animId28 = 28;

        @AnimRes
        public static final int animId38 = 38;

        @AnimRes
        public static final int animId18 = 18;

        @AnimRes
        public static final int animId35 = 35;

        @AnimRes
        public static final int animId24 = 24;

        @AnimRes
        public static final int animId17 = 17;

        @AnimRes
        public static final int animId14 = 14;

        @AnimRes
        public static final int animId2 = 2;

        @AnimRes
        public static final int animId36 = 36;

        @AnimRes
        public static final int animId6 = 6;

        @AnimRes
        public static final int animId29 = 29;

        @AnimRes
        public static final int animId15 = 15;

        @AnimRes
        public static final int animId33 = 33;

        @AnimRes
        public static final int animId7 = 7;

        @AnimRes
        public static final int animId27 = 27;

        @AnimRes
        public static final int animId16 = 16;

        @AnimRes
        public static final int animId40 = 40;

        @AnimRes
        public static final int animId5 = 5;

        @AnimRes
        public static final int animId19 = 19;

        @AnimRes
        public static final int animId25 = 25;

        @AnimRes
        public static final int animId8 = 8;

        @AnimRes
        public static final int animId32 = 32;

        @AnimRes
        public static final int animId13 = 13;

        @AnimRes
        public static final int animId20 = 20;

        @AnimRes
        public static final int animId22 = 22;

        @AnimRes
        public static final int animId41 = 41;

        @AnimRes
        public static final int animId42 = 42;

        @AnimRes
        public static final int animId1 = 1;

        @AnimRes
        public static final int animId44 = 44;

        @AnimRes
        public static final int animId30 = 30;

        @AnimRes
        public static final int animId31 = 31;

        @AnimRes
        public static final int animId11 = 11;

        @AnimRes
        public static final int animId26 = 26;

        @AnimRes
        public static final int animId21 = 21;

        @AnimRes
        public static final int animId12 = 12;

        @AnimRes
        public static final int animId43 = 43;

        @AnimRes
        public static final int animId34 = 34;

        @AnimRes
        public static final int animId9 = 9;

        @AnimRes
        public static final int animId39 = 39;
    }
}
