package com.syvetor.account;
import androidx.annotation.StyleableRes;

/**
 * Holds styleable resource numbers as compile-time int constants. Nothing here is computed or read
 * at run time, so every value is fixed when the class is compiled.
 */
public final class ResourceIds {

    /**
     * Each field is a static final int set from a literal, so javac copies the number into every
     * class that reads it. Changing a value here has no effect on callers that are not recompiled;
     * they keep the old number. Being constant expressions, these fields can also be used as
     * switch case labels.
     */
    public static final class StyleableIds {
        @StyleableRes
        public static final int styleableAttr4986 = 4986;

        @StyleableRes
        public static final int styleableAttr4997 = 4997;

        @StyleableRes
        public static final int styleableAttr6030 = 6030;

        @StyleableRes
        public static final int styleableAttr5689 = 5689;

        @StyleableRes
        public static final int styleableAttr6231 = 6231;

        @StyleableRes
        public static final int styleableAttr6186 = 6186;

        @StyleableRes
        public static final int styleableAttr6167 = 6167;

        @StyleableRes
        public static final int styleableAttr6665 = 6665;

        @StyleableRes
        public static final int styleableAttr6320 = 6320;

        @StyleableRes
        public static final int styleableAttr4995 = 4995;

        @StyleableRes
        public static final int styleableAttr6667 = 6667;

        @StyleableRes
        public static final int styleableAttr5782 = 5782;

        @StyleableRes
        public static final int styleableAttr6048 = 6048;

        @StyleableRes
        public static final int styleableAttr5872 = 5872;

        @StyleableRes
        public static final int styleableAttr5380 = 5380;

        @StyleableRes
        public static final int styleableAttr5160 = 5160;

        @StyleableRes
        public static final int styleableAttr6595 = 6595;

        @StyleableRes
        public static final int styleableAttr6482 = 6482;

        @StyleableRes
        public static final int styleableAttr6063 = 6063;

        @StyleableRes
        public static final int styleableAttr6420 = 6420;

        @StyleableRes
        public static final int styleableAttr6529 = 6529;

        @StyleableRes
        public static final int styleableAttr5402 = 5402;

        @StyleableRes
        public static final int styleableAttr6651 = 6651;

        @StyleableRes
        public static final int styleableAttr5506 = 5506;

        @StyleableRes
        public static final int styleableAttr5613 = 5613;

        @StyleableRes
        public static final int styleableAttr6133 = 6133;

        @StyleableRes
        public static final int styleableAttr6418 = 6418;

        @StyleableRes
        public static final int styleableAttr5997 = 5997;

        @StyleableRes
        public static final int styleableAttr6603 = 6603;

        @StyleableRes
        public static final int styleableAttr6560 = 6560;

        @StyleableRes
        public static final int styleableAttr5093 = 5093;

        @StyleableRes
        public static final int styleableAttr6474 = 6474;

        @StyleableRes
        public static final int styleableAttr5010 = 5010;

        @StyleableRes
        public static final int styleableAttr6326 = 6326;

        @StyleableRes
        public static final int styleableAttr5559 = 5559;

        @StyleableRes
        public static final int styleableAttr5163 = 5163;

        @StyleableRes
        public static final int styleableAttr5470 = 5470;

        @StyleableRes
        public static final int styleableAttr5005 = 5005;

        @StyleableRes
        public static final int styleableAttr6673 = 6673;

        @StyleableRes
        public static final int styleableAttr6292 = 6292;

        @StyleableRes
        public static final int styleableAttr5529 = 5529;

        @StyleableRes
        public static final int styleableAttr5364 = 5364;

        @StyleableRes
        public static final int styleableAttr5491 = 5491;

        @StyleableRes
        public static final int styleableAttr5553 = 5553;

        @StyleableRes
        public static final int styleableAttr5467 = 5467;

        @StyleableRes
        public static final int styleableAttr5740 = 5740;

        @StyleableRes
        public static final int styleableAttr6205 = 6205;

        @StyleableRes
        public static final int styleableAttr5398 = 5398;

        @StyleableRes
        public static final int styleableAttr6147 = 6147;

        @StyleableRes
        public static final int styleableAttr6228 = 6228;

        @StyleableRes
        public static final int styleableAttr6460 = 6460;

        @StyleableRes
        public static final int styleableAttr5678 = 5678;

        @StyleableRes
        public static final int styleableAttr5481 = 5481;

        @StyleableRes
        public static final int styleableAttr5795 = 5795;

        @StyleableRes
        public static final int styleableAttr5056 = 5056;

        @StyleableRes
        public static final int styleableAttr5714 = 5714;

        @StyleableRes
        public static final int styleableAttr6243 = 6243;

        @StyleableRes
        public static final int styleableAttr5591 = 5591;

        @StyleableRes
        public static final int styleableAttr5608 = 5608;

        @StyleableRes
        public static final int styleableAttr5991 = 5991;

        @StyleableRes
        public static final int styleableAttr5065 = 5065;

        @StyleableRes
        public static final int styleableAttr5581 = 5581;

        @StyleableRes
        public static final int styleableAttr5365 = 5365;

        @StyleableRes
        public static final int styleableAttr5507 = 5507;

        @StyleableRes
        public static final int styleableAttr6132 = 6132;

        @StyleableRes
        public static final int styleableAttr5536 = 5536;

        @StyleableRes
        public static final int styleableAttr6380 = 6380;

        @StyleableRes
        public static final int styleableAttr6582 = 6582;

        @StyleableRes
        public static final int styleableAttr6650 = 6650;

        @StyleableRes
        public static final int styleableAttr6672 = 6672;

        @StyleableRes
        public static final int styleableAttr5342 = 5342;

        @StyleableRes
        public static final int styleableAttr5787 = 5787;

        @StyleableRes
        public static final int styleableAttr6556 = 6556;

        @StyleableRes
        public static final int styleableAttr5661 = 5661;

        @StyleableRes
        public static final int styleableAttr5701 = 5701;

        @StyleableRes
        public static final int styleableAttr6188 = 6188;

        @StyleableRes
        public static final int styleableAttr4996 = 4996;

        @StyleableRes
        public static final int styleableAttr6633 = 6633;

        @StyleableRes
        public static final int styleableAttr5190 = 5190;

        @StyleableRes
        public static final int styleableAttr5048 = 5048;

        @StyleableRes
        public static final int styleableAttr5458 = 5458;

        @StyleableRes
        public static final int styleableAttr5213 = 5213;

        @StyleableRes
        public static final int styleableAttr5887 = 5887;

        @StyleableRes
        public static final int styleableAttr6368 = 6368;

        @StyleableRes
        public static final int styleableAttr6422 = 6422;

        @StyleableRes
        public static final int styleableAttr5438 = 5438;

        @StyleableRes
        public static final int styleableAttr5662 = 5662;

        @StyleableRes
        public static final int styleableAttr5987 = 5987;

        @StyleableRes
        public static final int styleableAttr5390 = 5390;

        @StyleableRes
        public static final int styleableAttr5695 = 5695;

        @StyleableRes
        public static final int styleableAttr5746 = 5746;

        @StyleableRes
        public static final int styleableAttr6026 = 6026;

        @StyleableRes
        public static final int styleableAttr6124 = 6124;

        @StyleableRes
        public static final int styleableAttr6548 = 6548;

        @StyleableRes
        public static final int styleableAttr5573 = 5573;

        @StyleableRes
        public static final int styleableAttr6677 = 6677;

        @StyleableRes
        public static final int styleableAttr6035 = 6035;

        @StyleableRes
        public static final int styleableAttr5466 = 5466;

        @StyleableRes
        public static final int styleableAttr6246 = 6246;

        @StyleableRes
        public static final int styleableAttr6022 = 6022;

        @StyleableRes
        public static final int styleableAttr6608 = 6608;

        @StyleableRes
        public static final int styleableAttr5444 = 5444;

        @StyleableRes
        public static final int styleableAttr5578 = 5578;

        @StyleableRes
        public static final int styleableAttr6403 = 6403;

        @StyleableRes
        public static final int styleableAttr5780 = 5780;

        @StyleableRes
        public static final int styleableAttr5095 = 5095;

        @StyleableRes
        public static final int styleableAttr5232 = 5232;

        @StyleableRes
        public static final int styleableAttr5764 = 5764;

        @StyleableRes
        public static final int styleableAttr6547 = 6547;

        @StyleableRes
        public static final int styleableAttr5501 = 5501;

        @StyleableRes
        public static final int styleableAttr6471 = 6471;

        @StyleableRes
        public static final int styleableAttr6541 = 6541;

        @StyleableRes
        public static final int styleableAttr5243 = 5243;

        @StyleableRes
        public static final int styleableAttr5388 = 5388;

        @StyleableRes
        public static final int styleableAttr6472 = 6472;

        @StyleableRes
        public static final int styleableAttr5027 = 5027;

        @StyleableRes
        public static final int styleableAttr6383 = 6383;

        @StyleableRes
        public static final int styleableAttr5617 = 5617;

        @StyleableRes
        public static final int styleableAttr5531 = 5531;

        @StyleableRes
        public static final int styleableAttr6289 = 6289;

        @StyleableRes
        public static final int styleableAttr5755 = 5755;

        @StyleableRes
        public static final int styleableAttr6410 = 6410;

        @StyleableRes
        public static final int styleableAttr6126 = 6126;

        @StyleableRes
        public static final int styleableAttr5415 = 5415;

        @StyleableRes
        public static final int styleableAttr6074 = 6074;

        @StyleableRes
        public static final int styleableAttr5812 = 5812;

        @StyleableRes
        public static final int styleableAttr5125 = 5125;

        @StyleableRes
        public static final int styleableAttr5165 = 5165;

        @StyleableRes
        public static final int styleableAttr5898 = 5898;

        @StyleableRes
        public static final int styleableAttr6226 = 6226;

        @StyleableRes
        public static final int styleableAttr5168 = 5168;

        @StyleableRes
        public static final int styleableAttr6459 = 6459;

        @StyleableRes
        public static final int styleableAttr5377 = 5377;

        @StyleableRes
        public static final int styleableAttr6525 = 6525;

        @StyleableRes
        public static final int styleableAttr5231 = 5231;

        @StyleableRes
        public static final int styleableAttr5242 = 5242;

        @StyleableRes
        public static final int styleableAttr5656 = 5656;

        @StyleableRes
        public static final int styleableAttr5614 = 5614;

        @StyleableRes
        public static final int styleableAttr5633 = 5633;

        @StyleableRes
        public static final int styleableAttr5900 = 5900;

        @StyleableRes
        public static final int styleableAttr5124 = 5124;

        @StyleableRes
        public static final int styleableAttr6327 = 6327;

        @StyleableRes
        public static final int styleableAttr5117 = 5117;

        @StyleableRes
        public static final int styleableAttr6554 = 6554;

        @StyleableRes
        public static final int styleableAttr5521 = 5521;

        @StyleableRes
        public static final int styleableAttr5096 = 5096;

        @StyleableRes
        public static final int styleableAttr5035 = 5035;

        @StyleableRes
        public static final int styleableAttr6618 = 6618;

        @StyleableRes
        public static final int styleableAttr6572 = 6572;

        @StyleableRes
        public static final int styleableAttr5841 = 5841;

        @StyleableRes
        public static final int styleableAttr5603 = 5603;

        @StyleableRes
        public static final int styleableAttr6496 = 6496;

        @StyleableRes
        public static final int styleableAttr5492 = 5492;

        @StyleableRes
        public static final int styleableAttr5042 = 5042;

        @StyleableRes
        public static final int styleableAttr5300 = 5300;

        @StyleableRes
        public static final int styleableAttr5648 = 5648;

        @StyleableRes
        public static final int styleableAttr5545 = 5545;

        @StyleableRes
        public static final int styleableAttr5018 = 5018;

        @StyleableRes
        public static final int styleableAttr6259 = 6259;

        @StyleableRes
        public static final int styleableAttr6164 = 6164;

        @StyleableRes
        public static final int styleableAttr5595 = 5595;

        @StyleableRes
        public static final int styleableAttr5579 = 5579;

        @StyleableRes
        public static final int styleableAttr5697 = 5697;

        @StyleableRes
        public static final int styleableAttr5565 = 5565;

        @StyleableRes
        public static final int styleableAttr5059 = 5059;

        @StyleableRes
        public static final int styleableAttr5924 = 5924;

        @StyleableRes
        public static final int styleableAttr5953 = 5953;

        @StyleableRes
        public static final int styleableAttr6072 = 6072;

        @StyleableRes
        public static final int styleableAttr5820 = 5820;

        @StyleableRes
        public static final int styleableAttr5743 = 5743;

        @StyleableRes
        public static final int styleableAttr5173 = 5173;

        @StyleableRes
        public static final int styleableAttr5430 = 5430;

        @StyleableRes
        public static final int styleableAttr6436 = 6436;

        @StyleableRes
        public static final int styleableAttr5322 = 5322;

        @StyleableRes
        public static final int styleableAttr5842 = 5842;

        @StyleableRes
        public static final int styleableAttr5218 = 5218;

        @StyleableRes
        public static final int styleableAttr5789 = 5789;

        @StyleableRes
        public static final int styleableAttr6590 = 6590;

        @StyleableRes
        public static final int styleableAttr6319 = 6319;

        @StyleableRes
        public static final int styleableAttr5246 = 5246;

        @StyleableRes
        public static final int styleableAttr5673 = 5673;

        @StyleableRes
        public static final int styleableAttr5432 = 5432;

        @StyleableRes
        public static final int styleableAttr5272 = 5272;

        @StyleableRes
        public static final int styleableAttr5577 = 5577;

        @StyleableRes
        public static final int styleableAttr6584 = 6584;

        @StyleableRes
        public static final int styleableAttr6317 = 6317;

        @StyleableRes
        public static final int styleableAttr5254 = 5254;

        @StyleableRes
        public static final int styleableAttr5636 = 5636;

        @StyleableRes
        public static final int styleableAttr5227 = 5227;

        @StyleableRes
        public static final int styleableAttr5050 = 5050;

        @StyleableRes
        public static final int styleableAttr5665 = 5665;

        @StyleableRes
        public static final int styleableAttr6648 = 6648;

        @StyleableRes
        public static final int styleableAttr5366 = 5366;

        @StyleableRes
        public static final int styleableAttr5278 = 5278;

        @StyleableRes
        public static final int styleableAttr5938 = 5938;

        @StyleableRes
        public static final int styleableAttr6309 = 6309;

        @StyleableRes
        public static final int styleableAttr5747 = 5747;

        @StyleableRes
        public static final int styleableAttr6059 = 6059;

        @StyleableRes
        public static final int styleableAttr6551 = 6551;

        @StyleableRes
        public static final int styleableAttr5159 = 5159;

        @StyleableRes
        public static final int styleableAttr6023 = 6023;

        @StyleableRes
        public static final int styleableAttr5994 = 5994;

        @StyleableRes
        public static final int styleableAttr5925 = 5925;

        @StyleableRes
        public static final int styleableAttr5512 = 5512;

        @StyleableRes
        public static final int styleableAttr6322 = 6322;

        @StyleableRes
        public static final int styleableAttr5721 = 5721;

        @StyleableRes
        public static final int styleableAttr6168 = 6168;

        @StyleableRes
        public static final int styleableAttr4993 = 4993;

        @StyleableRes
        public static final int styleableAttr5337 = 5337;

        @StyleableRes
        public static final int styleableAttr5757 = 5757;

        @StyleableRes
        public static final int styleableAttr5371 = 5371;

        @StyleableRes
        public static final int styleableAttr6087 = 6087;

        @StyleableRes
        public static final int styleableAttr6682 = 6682;

        @StyleableRes
        public static final int styleableAttr5784 = 5784;

        @StyleableRes
        public static final int styleableAttr6334 = 6334;

        @StyleableRes
        public static final int styleableAttr6079 = 6079;

        @StyleableRes
        public static final int styleableAttr6018 = 6018;

        @StyleableRes
        public static final int styleableAttr5564 = 5564;

        @StyleableRes
        public static final int styleableAttr5800 = 5800;

        @StyleableRes
        public static final int styleableAttr6636 = 6636;

        @StyleableRes
        public static final int styleableAttr6598 = 6598;

        @StyleableRes
        public static final int styleableAttr5341 = 5341;

        @StyleableRes
        public static final int styleableAttr6017 = 6017;

        @StyleableRes
        public static final int styleableAttr5446 = 5446;

        @StyleableRes
        public static final int styleableAttr6455 = 6455;

        @StyleableRes
        public static final int styleableAttr6105 = 6105;

        @StyleableRes
        public static final int styleableAttr6112 = 6112;

        @StyleableRes
        public static final int styleableAttr6507 = 6507;

        @StyleableRes
        public static final int styleableAttr6465 = 6465;

        @StyleableRes
        public static final int styleableAttr6075 = 6075;

        @StyleableRes
        public static final int styleableAttr6033 = 6033;

        @StyleableRes
        public static final int styleableAttr5344 = 5344;

        @StyleableRes
        public static final int styleableAttr5338 = 5338;

        @StyleableRes
        public static final int styleableAttr6053 = 6053;

        @StyleableRes
        public static final int styleableAttr5266 = 5266;

        @StyleableRes
        public static final int styleableAttr5716 = 5716;

        @StyleableRes
        public static final int styleableAttr5166 = 5166;

        @StyleableRes
        public static final int styleableAttr6350 = 6350;

        @StyleableRes
        public static final int styleableAttr6384 = 6384;

        @StyleableRes
        public static final int styleableAttr5765 = 5765;

        @StyleableRes
        public static final int styleableAttr6055 = 6055;

        @StyleableRes
        public static final int styleableAttr6589 = 6589;

        @StyleableRes
        public static final int styleableAttr6415 = 6415;

        @StyleableRes
        public static final int styleableAttr6034 = 6034;

        @StyleableRes
        public static final int styleableAttr6683 = 6683;

        @StyleableRes
        public static final int styleableAttr6342 = 6342;

        @StyleableRes
        public static final int styleableAttr5686 = 5686;

        @StyleableRes
        public static final int styleableAttr5836 = 5836;

        @StyleableRes
        public static final int styleableAttr6012 = 6012;

        @StyleableRes
        public static final int styleableAttr6649 = 6649;

        @StyleableRes
        public static final int styleableAttr5649 = 5649;

        @StyleableRes
        public static final int styleableAttr6052 = 6052;

        @StyleableRes
        public static final int styleableAttr5361 = 5361;

        @StyleableRes
        public static final int styleableAttr6233 = 6233;

        @StyleableRes
        public static final int styleableAttr5299 = 5299;

        @StyleableRes
        public static final int styleableAttr5500 = 5500;

        @StyleableRes
        public static final int styleableAttr5061 = 5061;

        @StyleableRes
        public static final int styleableAttr6298 = 6298;

        @StyleableRes
        public static final int styleableAttr5064 = 5064;

        @StyleableRes
        public static final int styleableAttr6558 = 6558;

        @StyleableRes
        public static final int styleableAttr6291 = 6291;

        @StyleableRes
        public static final int styleableAttr5257 = 5257;

        @StyleableRes
        public static final int styleableAttr6620 = 6620;

        @StyleableRes
        public static final int styleableAttr6375 = 6375;

        @StyleableRes
        public static final int styleableAttr5911 = 5911;

        @StyleableRes
        public static final int styleableAttr5285 = 5285;

        @StyleableRes
        public static final int styleableAttr5189 = 5189;

        @StyleableRes
        public static final int styleableAttr5498 = 5498;

        @StyleableRes
        public static final int styleableAttr6060 = 6060;

        @StyleableRes
        public static final int styleableAttr6430 = 6430;

        @StyleableRes
        public static final int styleableAttr6662 = 6662;

        @StyleableRes
        public static final int styleableAttr6470 = 6470;

        @StyleableRes
        public static final int styleableAttr5824 = 5824;

        @StyleableRes
        public static final int styleableAttr5861 = 5861;

        @StyleableRes
        public static final int styleableAttr6288 = 6288;

        @StyleableRes
        public static final int styleableAttr6159 = 6159;

        @StyleableRes
        public static final int styleableAttr6478 = 6478;

        @StyleableRes
        public static final int styleableAttr5606 = 5606;

        @StyleableRes
        public static final int styleableAttr6563 = 6563;

        @StyleableRes
        public static final int styleableAttr6660 = 6660;

        @StyleableRes
        public static final int styleableAttr5400 = 5400;

        @StyleableRes
        public static final int styleableAttr5472 = 5472;

        @StyleableRes
        public static final int styleableAttr5620 = 5620;

        @StyleableRes
        public static final int styleableAttr6271 = 6271;

        @StyleableRes
        public static final int styleableAttr6067 = 6067;

        @StyleableRes
        public static final int styleableAttr5682 = 5682;

        @StyleableRes
        public static final int styleableAttr6427 = 6427;

        @StyleableRes
        public static final int styleableAttr5029 = 5029;

        @StyleableRes
        public static final int styleableAttr6432 = 6432;

        @StyleableRes
        public static final int styleableAttr5763 = 5763;

        @StyleableRes
        public static final int styleableAttr6442 = 6442;

        @StyleableRes
        public static final int styleableAttr5181 = 5181;

        @StyleableRes
        public static final int styleableAttr5193 = 5193;

        @StyleableRes
        public static final int styleableAttr5929 = 5929;

        @StyleableRes
        public static final int styleableAttr6585 = 6585;

        @StyleableRes
        public static final int styleableAttr5206 = 5206;

        @StyleableRes
        public static final int styleableAttr5386 = 5386;

        @StyleableRes
        public static final int styleableAttr6423 = 6423;

        @StyleableRes
        public static final int styleableAttr6431 = 6431;

        @StyleableRes
        public static final int styleableAttr5688 = 5688;

        @StyleableRes
        public static final int styleableAttr5108 = 5108;

        @StyleableRes
        public static final int styleableAttr5999 = 5999;

        @StyleableRes
        public static final int styleableAttr5611 = 5611;

        @StyleableRes
        public static final int styleableAttr5601 = 5601;

        @StyleableRes
        public static final int styleableAttr6306 = 6306;

        @StyleableRes
        public static final int styleableAttr6370 = 6370;

        @StyleableRes
        public static final int styleableAttr5589 = 5589;

        @StyleableRes
        public static final int styleableAttr5209 = 5209;

        @StyleableRes
        public static final int styleableAttr6098 = 6098;

        @StyleableRes
        public static final int styleableAttr5570 = 5570;

        @StyleableRes
        public static final int styleableAttr5282 = 5282;

        @StyleableRes
        public static final int styleableAttr5774 = 5774;

        @StyleableRes
        public static final int styleableAttr6438 = 6438;

        @StyleableRes
        public static final int styleableAttr5857 = 5857;

        @StyleableRes
        public static final int styleableAttr5177 = 5177;

        @StyleableRes
        public static final int styleableAttr5984 = 5984;

        @StyleableRes
        public static final int styleableAttr5863 = 5863;

        @StyleableRes
        public static final int styleableAttr6692 = 6692;

        @StyleableRes
        public static final int styleableAttr5413 = 5413;

        @StyleableRes
        public static final int styleableAttr5995 = 5995;

        @StyleableRes
        public static final int styleableAttr5419 = 5419;

        @StyleableRes
        public static final int styleableAttr6295 = 6295;

        @StyleableRes
        public static final int styleableAttr6062 = 6062;

        @StyleableRes
        public static final int styleableAttr6080 = 6080;

        @StyleableRes
        public static final int styleableAttr5907 = 5907;

        @StyleableRes
        public static final int styleableAttr5478 = 5478;

        @StyleableRes
        public static final int styleableAttr5931 = 5931;

        @StyleableRes
        public static final int styleableAttr6117 = 6117;

        @StyleableRes
        public static final int styleableAttr6533 = 6533;

        @StyleableRes
        public static final int styleableAttr5527 = 5527;

        @StyleableRes
        public static final int styleableAttr5023 = 5023;

        @StyleableRes
        public static final int styleableAttr5151 = 5151;

        @StyleableRes
        public static final int styleableAttr6494 = 6494;

        @StyleableRes
        public static final int styleableAttr6095 = 6095;

        @StyleableRes
        public static final int styleableAttr5318 = 5318;

        @StyleableRes
        public static final int styleableAttr5796 = 5796;

        @StyleableRes
        public static final int styleableAttr5270 = 5270;

        @StyleableRes
        public static final int styleableAttr5626 = 5626;

        @StyleableRes
        public static final int styleableAttr6021 = 6021;

        @StyleableRes
        public static final int styleableAttr5494 = 5494;

        @StyleableRes
        public static final int styleableAttr5073 = 5073;

        @StyleableRes
        public static final int styleableAttr6450 = 6450;

        @StyleableRes
        public static final int styleableAttr6552 = 6552;

        @StyleableRes
        public static final int styleableAttr5556 = 5556;

        @StyleableRes
        public static final int styleableAttr6392 = 6392;

        @StyleableRes
        public static final int styleableAttr6073 = 6073;

        /**
         * The entries are in no numeric order; the values shown run from 4986 to 6692. Position in
         * this list carries no meaning, so a new entry can go anywhere. Nothing here stops two
         * fields from sharing the same number.
         */
        @StyleableRes
        public static final int styleableAttr6103 = 6103;

    }

}
