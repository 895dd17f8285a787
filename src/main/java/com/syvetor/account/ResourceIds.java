package com.syvetor.account;
import androidx.annotation.StyleableRes;
import androidx.annotation.StyleRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.AnimRes;

/**
 * Holds fixed integer indices annotated as styleable resources. Every value is written out as a
 * literal, so none of them follows a later change in the generated resource table. If the resource
 * layout moves, these numbers have to be edited by hand.
 */
public final class ResourceIds {

    /**
     * Each field is a static final int set from a literal, which makes it a compile-time constant.
     * Java copies such constants into every class that reads them. After changing a value here,
     * recompile all users, or they keep the old number.
     */
    public static final class StyleableIds {
        @StyleableRes public static final int attr4986 = 4986;
        @StyleableRes public static final int attr4997 = 4997;
        /**
         * Every name ends in the exact number it holds, for example resId5001 = 5001. The compiler
         * does not enforce this. If a value is edited without renaming the field, or renamed
         * without editing the value, the name no longer matches. A caller choosing a constant by
         * its visible number would then read a different index.
         */
        @StyleableRes public static final int resId4987 = 4987;
        @StyleableRes public static final int resId4988 = 4988;
        @StyleableRes public static final int resId4994 = 4994;
        @StyleableRes public static final int resId4998 = 4998;
        @StyleableRes public static final int resId5001 = 5001;
        @StyleableRes public static final int resId5002 = 5002;
        @StyleableRes public static final int resId5007 = 5007;
        @StyleableRes public static final int resId5008 = 5008;
        @StyleableRes public static final int resId5012 = 5012;
        @StyleableRes public static final int resId5019 = 5019;
        @StyleableRes public static final int resId5020 = 5020;
        @StyleableRes public static final int resId5021 = 5021;
        @StyleableRes public static final int resId5022 = 5022;
        @StyleableRes public static final int resId5034 = 5034;
        @StyleableRes public static final int resId5040 = 5040;
        @StyleableRes public static final int resId5044 = 5044;
        @StyleableRes public static final int resId5045 = 5045;
        @StyleableRes public static final int resId5052 = 5052;
        @StyleableRes public static final int resId5067 = 5067;
        @StyleableRes public static final int resId5075 = 5075;
        @StyleableRes public static final int resId5078 = 5078;
        @StyleableRes public static final int resId5084 = 5084;
        @StyleableRes public static final int resId5088 = 5088;
        @StyleableRes public static final int resId5089 = 5089;
        @StyleableRes public static final int resId5098 = 5098;
        @StyleableRes public static final int resId5100 = 5100;
        @StyleableRes public static final int resId5113 = 5113;
        @StyleableRes public static final int resId5120 = 5120;
        @StyleableRes public static final int resId5123 = 5123;
        @StyleableRes public static final int resId5132 = 5132;
        @StyleableRes public static final int resId5138 = 5138;
        @StyleableRes public static final int resId5148 = 5148;
        @StyleableRes public static final int resId5150 = 5150;
        @StyleableRes public static final int resId5175 = 5175;
        @StyleableRes public static final int resId5179 = 5179;
        @StyleableRes public static final int resId5186 = 5186;
        @StyleableRes public static final int resId5187 = 5187;
        @StyleableRes public static final int resId5202 = 5202;
        @StyleableRes public static final int resId5204 = 5204;
        @StyleableRes public static final int resId5205 = 5205;
        @StyleableRes public static final int resId5208 = 5208;
        @StyleableRes public static final int resId5211 = 5211;
        @StyleableRes public static final int resId5221 = 5221;
        @StyleableRes public static final int resId5222 = 5222;
        @StyleableRes public static final int resId5223 = 5223;
        @StyleableRes public static final int resId5229 = 5229;
        @StyleableRes public static final int resId5230 = 5230;
        @StyleableRes public static final int resId5235 = 5235;
        @StyleableRes public static final int resId5238 = 5238;
        @StyleableRes public static final int resId5241 = 5241;
        @StyleableRes public static final int resId5255 = 5255;
        @StyleableRes public static final int resId5258 = 5258;
        @StyleableRes public static final int resId5262 = 5262;
        @StyleableRes public static final int resId5264 = 5264;
        @StyleableRes public static final int resId5269 = 5269;
        @StyleableRes public static final int resId5277 = 5277;
        @StyleableRes public static final int resId5280 = 5280;
        @StyleableRes public static final int resId5281 = 5281;
        @StyleableRes public static final int resId5284 = 5284;
        @StyleableRes public static final int resId5286 = 5286;
        @StyleableRes public static final int resId5288 = 5288;
        @StyleableRes public static final int resId5289 = 5289;
        @StyleableRes public static final int resId5290 = 5290;
        @StyleableRes public static final int resId5296 = 5296;
        @StyleableRes public static final int resId5308 = 5308;
        @StyleableRes public static final int resId5309 = 5309;
        @StyleableRes public static final int resId5310 = 5310;
        @StyleableRes public static final int resId5314 = 5314;
        @StyleableRes public static final int resId5319 = 5319;
        @StyleableRes public static final int resId5321 = 5321;
        @StyleableRes public static final int resId5323 = 5323;
        @StyleableRes public static final int resId5324 = 5324;
        @StyleableRes public static final int resId5328 = 5328;
        @StyleableRes public static final int resId5333 = 5333;
        @StyleableRes public static final int resId5340 = 5340;
        @StyleableRes public static final int resId5349 = 5349;
        @StyleableRes public static final int resId5351 = 5351;
        @StyleableRes public static final int resId5356 = 5356;
        @StyleableRes public static final int resId5358 = 5358;
        @StyleableRes public static final int resId5362 = 5362;
        @StyleableRes public static final int resId5370 = 5370;
        @StyleableRes public static final int resId5378 = 5378;
        @StyleableRes public static final int resId5391 = 5391;
        @StyleableRes public static final int resId5392 = 5392;
        @StyleableRes public static final int resId5397 = 5397;
        @StyleableRes public static final int resId5399 = 5399;
        @StyleableRes public static final int resId5408 = 5408;
        @StyleableRes public static final int resId5410 = 5410;
        @StyleableRes public static final int resId5424 = 5424;
        @StyleableRes public static final int resId5440 = 5440;
        @StyleableRes public static final int resId5445 = 5445;
        @StyleableRes public static final int resId5450 = 5450;
        @StyleableRes public static final int resId5456 = 5456;
        @StyleableRes public static final int resId5460 = 5460;
        @StyleableRes public static final int resId5463 = 5463;
        @StyleableRes public static final int resId5479 = 5479;
        @StyleableRes public static final int resId5480 = 5480;
        @StyleableRes public static final int resId5483 = 5483;
        @StyleableRes public static final int resId5484 = 5484;
        @StyleableRes public static final int resId5502 = 5502;
        @StyleableRes public static final int resId5504 = 5504;
        @StyleableRes public static final int resId5514 = 5514;
        @StyleableRes public static final int resId5516 = 5516;
        @StyleableRes public static final int resId5519 = 5519;
        @StyleableRes public static final int resId5520 = 5520;
        @StyleableRes public static final int resId5522 = 5522;
        @StyleableRes public static final int resId5524 = 5524;
        @StyleableRes public static final int resId5539 = 5539;
        @StyleableRes public static final int resId5541 = 5541;
        @StyleableRes public static final int resId5544 = 5544;
        @StyleableRes public static final int resId5548 = 5548;
        @StyleableRes public static final int resId5549 = 5549;
        @StyleableRes public static final int resId5552 = 5552;
        @StyleableRes public static final int resId5554 = 5554;
        @StyleableRes public static final int resId5557 = 5557;
        @StyleableRes public static final int resId5558 = 5558;
        @StyleableRes public static final int resId5561 = 5561;
        @StyleableRes public static final int resId5562 = 5562;
        @StyleableRes public static final int resId5571 = 5571;
        @StyleableRes public static final int resId5582 = 5582;
        @StyleableRes public static final int resId5598 = 5598;
        @StyleableRes public static final int resId5602 = 5602;
        @StyleableRes public static final int resId5610 = 5610;
        @StyleableRes public static final int resId5641 = 5641;
        @StyleableRes public static final int resId5647 = 5647;
        @StyleableRes public static final int resId5651 = 5651;
        @StyleableRes public static final int resId5652 = 5652;
        @StyleableRes public static final int resId5653 = 5653;
        @StyleableRes public static final int resId5657 = 5657;
        @StyleableRes public static final int resId5658 = 5658;
        @StyleableRes public static final int resId5660 = 5660;
        @StyleableRes public static final int resId5666 = 5666;
        @StyleableRes public static final int resId5667 = 5667;
        @StyleableRes public static final int resId5671 = 5671;
        @StyleableRes public static final int resId5675 = 5675;
        @StyleableRes public static final int resId5685 = 5685;
        @StyleableRes public static final int resId5687 = 5687;
        @StyleableRes public static final int resId5696 = 5696;
        @StyleableRes public static final int resId5698 = 5698;
        @StyleableRes public static final int resId5700 = 5700;
        @StyleableRes public static final int resId5704 = 5704;
        @StyleableRes public static final int resId5706 = 5706;
        @StyleableRes public static final int resId5717 = 5717;
        @StyleableRes public static final int resId5723 = 5723;
        @StyleableRes public static final int resId5726 = 5726;
        @StyleableRes public static final int resId5728 = 5728;
        @StyleableRes public static final int resId5730 = 5730;
        @StyleableRes public static final int resId5732 = 5732;
        @StyleableRes public static final int resId5758 = 5758;
        @StyleableRes public static final int resId5759 = 5759;
        @StyleableRes public static final int resId5769 = 5769;
        @StyleableRes public static final int resId5778 = 5778;
        @StyleableRes public static final int resId5779 = 5779;
        @StyleableRes public static final int resId5783 = 5783;
        @StyleableRes public static final int resId5785 = 5785;
        @StyleableRes public static final int resId5790 = 5790;
        @StyleableRes public static final int resId5797 = 5797;
        @StyleableRes public static final int resId5802 = 5802;
        @StyleableRes public static final int resId5803 = 5803;
        @StyleableRes public static final int resId5806 = 5806;
        @StyleableRes public static final int resId5808 = 5808;
        @StyleableRes public static final int resId5810 = 5810;
        @StyleableRes public static final int resId5819 = 5819;
        @StyleableRes public static final int resId5830 = 5830;
        @StyleableRes public static final int resId5834 = 5834;
        @StyleableRes public static final int resId5843 = 5843;
        @StyleableRes public static final int resId5849 = 5849;
        @StyleableRes public static final int resId5852 = 5852;
        @StyleableRes public static final int resId5854 = 5854;
        @StyleableRes public static final int resId5856 = 5856;
        @StyleableRes public static final int resId5859 = 5859;
        @StyleableRes public static final int resId5894 = 5894;
        @StyleableRes public static final int resId5895 = 5895;
        @StyleableRes public static final int resId5899 = 5899;
        @StyleableRes public static final int resId5902 = 5902;
        @StyleableRes public static final int resId5903 = 5903;
        @StyleableRes public static final int resId5909 = 5909;
        @StyleableRes public static final int resId5914 = 5914;
        @StyleableRes public static final int resId5915 = 5915;
        @StyleableRes public static final int resId5918 = 5918;
        @StyleableRes public static final int resId5922 = 5922;
        @StyleableRes public static final int resId5930 = 5930;
        @StyleableRes public static final int resId5934 = 5934;
        @StyleableRes public static final int resId5940 = 5940;
        @StyleableRes public static final int resId5945 = 5945;
        @StyleableRes public static final int resId5947 = 5947;
        @StyleableRes public static final int resId5949 = 5949;
        @StyleableRes public static final int resId5954 = 5954;
        @StyleableRes public static final int resId5959 = 5959;
        @StyleableRes public static final int resId5963 = 5963;
        @StyleableRes public static final int resId5966 = 5966;
        @StyleableRes public static final int resId5969 = 5969;
        @StyleableRes public static final int resId5971 = 5971;
        @StyleableRes public static final int resId5974 = 5974;
        @StyleableRes public static final int resId5977 = 5977;
        @StyleableRes public static final int resId5982 = 5982;
        @StyleableRes public static final int resId6002 = 6002;
        @StyleableRes public static final int resId6004 = 6004;
        @StyleableRes public static final int resId6005 = 6005;
        @StyleableRes public static final int resId6006 = 6006;
        @StyleableRes public static final int resId6008 = 6008;
        @StyleableRes public static final int resId6016 = 6016;
        @StyleableRes public static final int resId6032 = 6032;
        @StyleableRes public static final int resId6043 = 6043;
        @StyleableRes public static final int resId6047 = 6047;
        @StyleableRes public static final int resId6054 = 6054;
        @StyleableRes public static final int resId6061 = 6061;
        @StyleableRes public static final int resId6066 = 6066;
        @StyleableRes public static final int resId6069 = 6069;
        @StyleableRes public static final int resId6081 = 6081;
        @StyleableRes public static final int resId6082 = 6082;
        @StyleableRes public static final int resId6085 = 6085;
        @StyleableRes public static final int resId6086 = 6086;
        @StyleableRes public static final int resId6088 = 6088;
        @StyleableRes public static final int resId6089 = 6089;
        @StyleableRes public static final int resId6091 = 6091;
        @StyleableRes public static final int resId6099 = 6099;
        @StyleableRes public static final int resId6100 = 6100;
        @StyleableRes public static final int resId6108 = 6108;
        @StyleableRes public static final int resId6115 = 6115;
        @StyleableRes public static final int resId6128 = 6128;
        @StyleableRes public static final int resId6131 = 6131;
        @StyleableRes public static final int resId6145 = 6145;
        @StyleableRes public static final int resId6151 = 6151;
        @StyleableRes public static final int resId6152 = 6152;
        @StyleableRes public static final int resId6156 = 6156;
        @StyleableRes public static final int resId6165 = 6165;
        @StyleableRes public static final int resId6172 = 6172;
        @StyleableRes public static final int resId6176 = 6176;
        @StyleableRes public static final int resId6178 = 6178;
        @StyleableRes public static final int resId6179 = 6179;
        @StyleableRes public static final int resId6181 = 6181;
        @StyleableRes public static final int resId6187 = 6187;
        @StyleableRes public static final int resId6199 = 6199;
        @StyleableRes public static final int resId6204 = 6204;
        @StyleableRes public static final int resId6209 = 6209;
        @StyleableRes public static final int resId6210 = 6210;
        @StyleableRes public static final int resId6216 = 6216;
        @StyleableRes public static final int resId6217 = 6217;
        @StyleableRes public static final int resId6218 = 6218;
        @StyleableRes public static final int resId6219 = 6219;
        @StyleableRes public static final int resId6221 = 6221;
        @StyleableRes public static final int resId6222 = 6222;
        @StyleableRes public static final int resId6232 = 6232;
        @StyleableRes public static final int resId6237 = 6237;
        @StyleableRes public static final int resId6241 = 6241;
        @StyleableRes public static final int resId6242 = 6242;
        @StyleableRes public static final int resId6244 = 6244;
        @StyleableRes public static final int resId6245 = 6245;
        @StyleableRes public static final int resId6247 = 6247;
        @StyleableRes public static final int resId6260 = 6260;
        @StyleableRes public static final int resId6261 = 6261;
        @StyleableRes public static final int resId6267 = 6267;
        @StyleableRes public static final int resId6268 = 6268;
        @StyleableRes public static final int resId6272 = 6272;
        @StyleableRes public static final int resId6275 = 6275;
        @StyleableRes public static final int resId6278 = 6278;
        @StyleableRes public static final int resId6280 = 6280;
        @StyleableRes public static final int resId6281 = 6281;
        @StyleableRes public static final int resId6283 = 6283;
        @StyleableRes public static final int resId6303 = 6303;
        @StyleableRes public static final int resId6304 = 6304;
        @StyleableRes public static final int resId6312 = 6312;
        @StyleableRes public static final int resId6316 = 6316;
        @StyleableRes public static final int resId6318 = 6318;
        @StyleableRes public static final int resId6323 = 6323;
        @StyleableRes public static final int resId6329 = 6329;
        @StyleableRes public static final int resId6332 = 6332;
        @StyleableRes public static final int resId6333 = 6333;
        @StyleableRes public static final int resId6336 = 6336;
        @StyleableRes public static final int resId6337 = 6337;
        @StyleableRes public static final int resId6338 = 6338;
        @StyleableRes public static final int resId6344 = 6344;
        @StyleableRes public static final int resId6347 = 6347;
        @StyleableRes public static final int resId6349 = 6349;
        @StyleableRes public static final int resId6353 = 6353;
        @StyleableRes public static final int resId6363 = 6363;
        @StyleableRes public static final int resId6364 = 6364;
        @StyleableRes public static final int resId6366 = 6366;
        @StyleableRes public static final int resId6373 = 6373;
        @StyleableRes public static final int resId6374 = 6374;
        @StyleableRes public static final int resId6378 = 6378;
        @StyleableRes public static final int resId6382 = 6382;
        @StyleableRes public static final int resId6385 = 6385;
        @StyleableRes public static final int resId6389 = 6389;
        @StyleableRes public static final int resId6390 = 6390;
        @StyleableRes public static final int resId6394 = 6394;
        @StyleableRes public static final int resId6396 = 6396;
        @StyleableRes public static final int resId6399 = 6399;
        @StyleableRes public static final int resId6405 = 6405;
        @StyleableRes public static final int resId6408 = 6408;
        @StyleableRes public static final int resId6414 = 6414;
        @StyleableRes public static final int resId6439 = 6439;
        @StyleableRes public static final int resId6444 = 6444;
        @StyleableRes public static final int resId6448 = 6448;
        @StyleableRes public static final int resId6456 = 6456;
        @StyleableRes public static final int resId6462 = 6462;
        @StyleableRes public static final int resId6475 = 6475;
        @StyleableRes public static final int resId6484 = 6484;
        @StyleableRes public static final int resId6486 = 6486;
        @StyleableRes public static final int resId6489 = 6489;
        @StyleableRes public static final int resId6497 = 6497;
        @StyleableRes public static final int resId6499 = 6499;
        @StyleableRes public static final int resId6501 = 6501;
        @StyleableRes public static final int resId6518 = 6518;
        @StyleableRes public static final int resId6523 = 6523;
        @StyleableRes public static final int resId6524 = 6524;
        @StyleableRes public static final int resId6531 = 6531;
        @StyleableRes public static final int resId6536 = 6536;
        @StyleableRes public static final int resId6540 = 6540;
        @StyleableRes public static final int resId6542 = 6542;
        @StyleableRes public static final int resId6545 = 6545;
        @StyleableRes public static final int resId6553 = 6553;
        @StyleableRes public static final int resId6565 = 6565;
        @StyleableRes public static final int resId6566 = 6566;
        @StyleableRes public static final int resId6570 = 6570;
        @StyleableRes public static final int resId6577 = 6577;
        @StyleableRes public static final int resId6583 = 6583;
        @StyleableRes public static final int resId6586 = 6586;
        @StyleableRes public static final int resId6588 = 6588;
        @StyleableRes public static final int resId6592 = 6592;
        @StyleableRes public static final int resId6605 = 6605;
        @StyleableRes public static final int resId6613 = 6613;
        @StyleableRes public static final int resId6621 = 6621;
        @StyleableRes public static final int resId6622 = 6622;
        @StyleableRes public static final int resId6637 = 6637;
        @StyleableRes public static final int resId6642 = 6642;
        @StyleableRes public static final int resId6643 = 6643;
        @StyleableRes public static final int resId6645 = 6645;
        @StyleableRes public static final int resId6656 = 6656;
        @StyleableRes public static final int resId6661 = 6661;
        @StyleableRes public static final int resId6668 = 6668;
        @StyleableRes public static final int resId6670 = 6670;
        @StyleableRes public static final int resId6674 = 6674;
        @StyleableRes public static final int resId6676 = 6676;
        @StyleableRes public static final int resId6680 = 6680;
        @StyleableRes public static final int resId6685 = 6685;

        /**
         * This class holds no state and no methods; it only groups the nested constant table. Being final,
         * it cannot be subclassed, so the constants are reached through this name or a static import.
         */

        /**
         * Every field here is a compile-time constant, so javac copies the number into each class that
         * reads it. A reference to attr5149 compiles to the literal 5149 in the caller. Changing a
         * value here has no effect on callers that are not recompiled. Renaming or removing a field
         * only breaks callers at their next build.
         */
        /**
         * Each field name ends in the same digits as its value; for example, attr4997 holds 4997.
         * Keep the name and value in step when adding or editing an entry, because the compiler
         * does not check that they match.
         */
        /**
         * The entries are not sorted, and their order has no effect, because each is reached only
         * by name. A new entry can go anywhere in the class. Two names holding the same value
         * would also compile without complaint, so a repeated value is only caught by checking by
         * hand.
         */
        @StyleableRes
        public static final int attr5149 = 5149;
        /**
         * Because these are constant expressions, they can be used as case labels in a switch or
         * as annotation arguments. A field computed at run time, or one that is not final, would
         * lose that ability and fail to compile in those places.
         */
        @StyleableRes
        public static final int attr6526 = 6526;
        /**
         * The fields are public static final, so nothing can reassign them at run time. Every
         * reader in the process sees the same number from class load onward, and no
         * synchronisation is needed to read them from any thread.
         */
        @StyleableRes
        public static final int attr6578 = 6578;
        @StyleableRes
        public static final int attr6196 = 6196;
        @StyleableRes
        public static final int attr6153 = 6153;
        @StyleableRes
        public static final int attr6155 = 6155;
        @StyleableRes
        public static final int attr5099 = 5099;
        @StyleableRes
        public static final int attr6078 = 6078;
        @StyleableRes
        public static final int attr6138 = 6138;
        @StyleableRes
        public static final int attr5503 = 5503;
        @StyleableRes
        public static final int attr6058 = 6058;
        @StyleableRes
        public static final int attr6335 = 6335;
        @StyleableRes
        public static final int attr6393 = 6393;
        @StyleableRes
        public static final int attr5448 = 5448;
        @StyleableRes
        public static final int attr6019 = 6019;
        @StyleableRes
        public static final int attr5508 = 5508;
        @StyleableRes
        public static final int attr6534 = 6534;
        @StyleableRes
        public static final int attr6365 = 6365;
        @StyleableRes
        public static final int attr6235 = 6235;
        @StyleableRes
        public static final int attr5389 = 5389;
        @StyleableRes
        public static final int attr5046 = 5046;
        @StyleableRes
        public static final int attr5563 = 5563;
        @StyleableRes
        public static final int attr5119 = 5119;
        @StyleableRes
        public static final int attr6369 = 6369;
        @StyleableRes
        public static final int attr5877 = 5877;
        @StyleableRes
        public static final int attr6451 = 6451;
        @StyleableRes
        public static final int attr6617 = 6617;
        @StyleableRes
        public static final int attr6377 = 6377;
        @StyleableRes
        public static final int attr5623 = 5623;
        @StyleableRes
        public static final int attr5336 = 5336;
        @StyleableRes
        public static final int attr5901 = 5901;
        @StyleableRes
        public static final int attr5542 = 5542;
        @StyleableRes
        public static final int attr6223 = 6223;
        @StyleableRes
        public static final int attr6070 = 6070;
        @StyleableRes
        public static final int attr5465 = 5465;
        @StyleableRes
        public static final int attr5184 = 5184;
        @StyleableRes
        public static final int attr5943 = 5943;
        @StyleableRes
        public static final int attr5882 = 5882;
        @StyleableRes
        public static final int attr5122 = 5122;
        @StyleableRes
        public static final int attr6339 = 6339;
        @StyleableRes
        public static final int attr4990 = 4990;
        @StyleableRes
        public static final int attr6615 = 6615;
        @StyleableRes
        public static final int attr5369 = 5369;
        @StyleableRes
        public static final int attr5956 = 5956;
        @StyleableRes
        public static final int attr5862 = 5862;
        @StyleableRes
        public static final int attr5418 = 5418;
        @StyleableRes
        public static final int attr5431 = 5431;
        @StyleableRes
        public static final int attr5297 = 5297;
        @StyleableRes
        public static final int attr6351 = 6351;
        @StyleableRes
        public static final int attr5013 = 5013;
        @StyleableRes
        public static final int attr6263 = 6263;
        @StyleableRes
        public static final int attr6352 = 6352;
        @StyleableRes
        public static final int attr6446 = 6446;
        @StyleableRes
        public static final int attr6045 = 6045;
        @StyleableRes
        public static final int attr6463 = 6463;
        @StyleableRes
        public static final int attr5650 = 5650;
        @StyleableRes
        public static final int attr5860 = 5860;
        @StyleableRes
        public static final int attr5471 = 5471;
        @StyleableRes
        public static final int attr5848 = 5848;
        @StyleableRes
        public static final int attr5644 = 5644;
        @StyleableRes
        public static final int attr6203 = 6203;
        @StyleableRes
        public static final int attr5921 = 5921;
        @StyleableRes
        public static final int attr5049 = 5049;
        @StyleableRes
        public static final int attr5305 = 5305;
        @StyleableRes
        public static final int attr5828 = 5828;
        @StyleableRes
        public static final int attr5259 = 5259;
        @StyleableRes
        public static final int attr6426 = 6426;
        @StyleableRes
        public static final int attr6425 = 6425;
        @StyleableRes
        public static final int attr5216 = 5216;
        @StyleableRes
        public static final int attr5866 = 5866;
        @StyleableRes
        public static final int attr5475 = 5475;
        @StyleableRes
        public static final int attr5935 = 5935;
        @StyleableRes
        public static final int attr5167 = 5167;
        @StyleableRes
        public static final int attr6200 = 6200;
        @StyleableRes
        public static final int attr5157 = 5157;
        @StyleableRes
        public static final int attr6250 = 6250;
        @StyleableRes
        public static final int attr5983 = 5983;
        @StyleableRes
        public static final int attr5708 = 5708;
        @StyleableRes
        public static final int attr6449 = 6449;
        @StyleableRes
        public static final int attr5629 = 5629;
        @StyleableRes
        public static final int attr5733 = 5733;
        @StyleableRes
        public static final int attr5224 = 5224;
        @StyleableRes
        public static final int attr6191 = 6191;
        @StyleableRes
        public static final int attr6036 = 6036;
        @StyleableRes
        public static final int attr5453 = 5453;
        @StyleableRes
        public static final int attr6175 = 6175;
        @StyleableRes
        public static final int attr6076 = 6076;
        @StyleableRes
        public static final int attr5631 = 5631;
        @StyleableRes
        public static final int attr5576 = 5576;
        @StyleableRes
        public static final int attr6279 = 6279;
        @StyleableRes
        public static final int attr5712 = 5712;
        @StyleableRes
        public static final int attr5896 = 5896;
        @StyleableRes
        public static final int attr6096 = 6096;
        @StyleableRes
        public static final int attr5989 = 5989;
        @StyleableRes
        public static final int attr6599 = 6599;
        @StyleableRes
        public static final int attr5742 = 5742;
        @StyleableRes
        public static final int attr5645 = 5645;
        @StyleableRes
        public static final int attr5888 = 5888;
        @StyleableRes
        public static final int attr5891 = 5891;
        @StyleableRes
        public static final int attr6666 = 6666;
        @StyleableRes
        public static final int attr5145 = 5145;
        @StyleableRes
        public static final int attr5718 = 5718;
        @StyleableRes
        public static final int attr5722 = 5722;
        @StyleableRes
        public static final int attr6195 = 6195;
        @StyleableRes
        public static final int attr5992 = 5992;
        @StyleableRes
        public static final int attr5102 = 5102;
        @StyleableRes
        public static final int attr4999 = 4999;
        @StyleableRes
        public static final int attr5955 = 5955;
        @StyleableRes
        public static final int attr6686 = 6686;
        @StyleableRes
        public static final int attr5889 = 5889;
        @StyleableRes
        public static final int attr5951 = 5951;
        @StyleableRes
        public static final int attr5414 = 5414;
        @StyleableRes
        public static final int attr5871 = 5871;
        @StyleableRes
        public static final int attr5060 = 5060;
        @StyleableRes
        public static final int attr6493 = 6493;
        @StyleableRes
        public static final int attr5158 = 5158;
        @StyleableRes
        public static final int attr5260 = 5260;
        @StyleableRes
        public static final int attr6355 = 6355;
        @StyleableRes
        public static final int attr5360 = 5360;
        @StyleableRes
        public static final int attr5630 = 5630;
        @StyleableRes
        public static final int attr5325 = 5325;
        @StyleableRes
        public static final int attr6452 = 6452;
        @StyleableRes
        public static final int attr6487 = 6487;
        @StyleableRes
        public static final int attr6573 = 6573;
        @StyleableRes
        public static final int attr6071 = 6071;
        @StyleableRes
        public static final int attr5135 = 5135;
        @StyleableRes
        public static final int attr5403 = 5403;
        @StyleableRes
        public static final int attr5586 = 5586;
        @StyleableRes
        public static final int attr5462 = 5462;
        @StyleableRes
        public static final int attr5855 = 5855;
        @StyleableRes
        public static final int attr6579 = 6579;
        @StyleableRes
        public static final int attr6559 = 6559;
        @StyleableRes
        public static final int attr6119 = 6119;
        @StyleableRes
        public static final int attr5622 = 5622;
        @StyleableRes
        public static final int attr6568 = 6568;
        @StyleableRes
        public static final int attr5791 = 5791;
        @StyleableRes
        public static final int attr5642 = 5642;
        @StyleableRes
        public static final int attr6597 = 6597;
        @StyleableRes
        public static final int attr5017 = 5017;
        @StyleableRes
        public static final int attr6125 = 6125;
        @StyleableRes
        public static final int attr6194 = 6194;
        @StyleableRes
        public static final int attr5594 = 5594;
        @StyleableRes
        public static final int attr5329 = 5329;
        @StyleableRes
        public static final int attr5244 = 5244;
        @StyleableRes
        public static final int attr6273 = 6273;
        @StyleableRes
        public static final int attr5932 = 5932;
        @StyleableRes
        public static final int attr6690 = 6690;
        @StyleableRes
        public static final int attr5727 = 5727;
        @StyleableRes
        public static final int attr5081 = 5081;
        @StyleableRes
        public static final int attr4991 = 4991;
        @StyleableRes
        public static final int attr5597 = 5597;
        @StyleableRes
        public static final int attr6491 = 6491;
        @StyleableRes
        public static final int attr6083 = 6083;
        @StyleableRes
        public static final int attr5823 = 5823;
        @StyleableRes
        public static final int attr5011 = 5011;
        @StyleableRes
        public static final int attr6240 = 6240;
        @StyleableRes
        public static final int attr5451 = 5451;
        @StyleableRes
        public static final int attr5725 = 5725;
        @StyleableRes
        public static final int attr5555 = 5555;
        @StyleableRes
        public static final int attr5071 = 5071;
        @StyleableRes
        public static final int attr5813 = 5813;
        @StyleableRes
        public static final int attr6567 = 6567;
        @StyleableRes
        public static final int attr6252 = 6252;
        @StyleableRes
        public static final int attr5156 = 5156;
        @StyleableRes
        public static final int attr6561 = 6561;
        @StyleableRes
        public static final int attr5114 = 5114;
        @StyleableRes
        public static final int attr6691 = 6691;
        @StyleableRes
        public static final int attr5420 = 5420;
        @StyleableRes
        public static final int attr6039 = 6039;
        @StyleableRes
        public static final int attr5669 = 5669;
        @StyleableRes
        public static final int attr5000 = 5000;
        @StyleableRes
        public static final int attr6564 = 6564;
        @StyleableRes
        public static final int attr5105 = 5105;
        @StyleableRes
        public static final int attr6161 = 6161;
        @StyleableRes
        public static final int attr5978 = 5978;
        @StyleableRes
        public static final int attr5599 = 5599;
        @StyleableRes
        public static final int attr5835 = 5835;
        @StyleableRes
        public static final int attr5619 = 5619;
        @StyleableRes
        public static final int attr5962 = 5962;
        @StyleableRes
        public static final int attr6044 = 6044;
        @StyleableRes
        public static final int attr5804 = 5804;
        @StyleableRes
        public static final int attr5076 = 5076;
        @StyleableRes
        public static final int attr5920 = 5920;
        @StyleableRes
        public static final int attr5897 = 5897;
        @StyleableRes
        public static final int attr6485 = 6485;
        @StyleableRes
        public static final int attr5416 = 5416;
        @StyleableRes
        public static final int attr5976 = 5976;
        @StyleableRes
        public static final int attr5720 = 5720;
        @StyleableRes
        public static final int attr5129 = 5129;
        @StyleableRes
        public static final int attr5353 = 5353;
        @StyleableRes
        public static final int attr6576 = 6576;
        @StyleableRes
        public static final int attr6627 = 6627;
        @StyleableRes
        public static final int attr5518 = 5518;
        @StyleableRes
        public static final int attr5567 = 5567;
        @StyleableRes
        public static final int attr5355 = 5355;
        @StyleableRes
        public static final int attr5950 = 5950;
        @StyleableRes
        public static final int attr6162 = 6162;
        @StyleableRes
        public static final int attr6324 = 6324;
        @StyleableRes
        public static final int attr5464 = 5464;
        @StyleableRes
        public static final int attr6684 = 6684;
        @StyleableRes
        public static final int attr6435 = 6435;
        @StyleableRes
        public static final int attr5702 = 5702;
        @StyleableRes
        public static final int attr6343 = 6343;
        @StyleableRes
        public static final int attr5513 = 5513;
        @StyleableRes
        public static final int attr5528 = 5528;
        @StyleableRes
        public static final int attr6483 = 6483;
        @StyleableRes
        public static final int attr5973 = 5973;
        @StyleableRes
        public static final int attr5196 = 5196;
        @StyleableRes
        public static final int attr5393 = 5393;
        @StyleableRes
        public static final int attr6428 = 6428;
        @StyleableRes
        public static final int attr6031 = 6031;
        @StyleableRes
        public static final int attr5079 = 5079;
        @StyleableRes
        public static final int attr5535 = 5535;
        @StyleableRes
        public static final int attr5575 = 5575;
        @StyleableRes
        public static final int attr5271 = 5271;
        @StyleableRes
        public static final int attr6296 = 6296;
        @StyleableRes
        public static final int attr6113 = 6113;
        @StyleableRes
        public static final int attr5865 = 5865;
        @StyleableRes
        public static final int attr5249 = 5249;
        @StyleableRes
        public static final int attr5394 = 5394;
        @StyleableRes
        public static final int attr6301 = 6301;
        @StyleableRes
        public static final int attr5499 = 5499;
        @StyleableRes
        public static final int attr6230 = 6230;
        @StyleableRes
        public static final int attr5032 = 5032;
        @StyleableRes
        public static final int attr5374 = 5374;
        @StyleableRes
        public static final int attr6299 = 6299;
        @StyleableRes
        public static final int attr5986 = 5986;
        @StyleableRes
        public static final int attr6357 = 6357;
        @StyleableRes
        public static final int attr5485 = 5485;
        @StyleableRes
        public static final int attr5489 = 5489;
        @StyleableRes
        public static final int attr5770 = 5770;
        @StyleableRes
        public static final int attr5847 = 5847;
        @StyleableRes
        public static final int attr5990 = 5990;
        @StyleableRes
        public static final int attr5200 = 5200;
        @StyleableRes
        public static final int attr6476 = 6476;
        @StyleableRes
        public static final int attr6629 = 6629;
        @StyleableRes
        public static final int attr5993 = 5993;
        @StyleableRes
        public static final int attr5580 = 5580;
        @StyleableRes
        public static final int attr5197 = 5197;
        @StyleableRes
        public static final int attr5916 = 5916;
        @StyleableRes
        public static final int attr5948 = 5948;
        @StyleableRes
        public static final int attr5724 = 5724;
        @StyleableRes
        public static final int attr5147 = 5147;
        @StyleableRes
        public static final int attr5435 = 5435;
        @StyleableRes
        public static final int attr6490 = 6490;
        @StyleableRes
        public static final int attr6580 = 6580;
        @StyleableRes
        public static final int attr6535 = 6535;
        @StyleableRes
        public static final int attr6509 = 6509;
        @StyleableRes
        public static final int attr5605 = 5605;
        @StyleableRes
        public static final int attr5965 = 5965;
        @StyleableRes
        public static final int attr5694 = 5694;
        @StyleableRes
        public static final int attr5944 = 5944;
        @StyleableRes
        public static final int attr5713 = 5713;
        @StyleableRes
        public static final int attr5690 = 5690;
        @StyleableRes
        public static final int attr5942 = 5942;
        @StyleableRes
        public static final int attr5220 = 5220;
        @StyleableRes
        public static final int attr5741 = 5741;
        @StyleableRes
        public static final int attr5807 = 5807;
        @StyleableRes
        public static final int attr5053 = 5053;
        @StyleableRes
        public static final int attr5569 = 5569;
        @StyleableRes
        public static final int attr5024 = 5024;
        @StyleableRes
        public static final int attr5775 = 5775;
        @StyleableRes
        public static final int attr5051 = 5051;
        @StyleableRes
        public static final int attr5331 = 5331;
        @StyleableRes
        public static final int attr5334 = 5334;
        @StyleableRes
        public static final int attr5459 = 5459;
        @StyleableRes
        public static final int attr5515 = 5515;
        @StyleableRes
        public static final int attr5625 = 5625;
        @StyleableRes
        public static final int attr5781 = 5781;
        @StyleableRes
        public static final int attr5302 = 5302;
        @StyleableRes
        public static final int attr6192 = 6192;
        @StyleableRes
        public static final int attr6397 = 6397;
        @StyleableRes
        public static final int attr5422 = 5422;
        @StyleableRes
        public static final int attr4989 = 4989;
        @StyleableRes
        public static final int attr5635 = 5635;
        @StyleableRes
        public static final int attr6084 = 6084;
        @StyleableRes
        public static final int attr6445 = 6445;
        @StyleableRes
        public static final int attr6040 = 6040;
        @StyleableRes
        public static final int attr6121 = 6121;
        @StyleableRes
        public static final int attr5618 = 5618;
        @StyleableRes
        public static final int attr6495 = 6495;
        @StyleableRes
        public static final int attr5236 = 5236;
        @StyleableRes
        public static final int attr6118 = 6118;
        @StyleableRes
        public static final int attr5832 = 5832;
        @StyleableRes
        public static final int attr5003 = 5003;
        @StyleableRes
        public static final int attr5525 = 5525;
        @StyleableRes
        public static final int attr5497 = 5497;
        @StyleableRes
        public static final int attr5154 = 5154;
        @StyleableRes
        public static final int attr6274 = 6274;
        @StyleableRes
        public static final int attr6447 = 6447;
        @StyleableRes
        public static final int attr5382 = 5382;
        @StyleableRes
        public static final int attr6641 = 6641;
        @StyleableRes
        public static final int attr6149 = 6149;
        @StyleableRes
        public static final int attr6130 = 6130;
        @StyleableRes
        public static final int attr5442 = 5442;
        @StyleableRes
        public static final int attr5062 = 5062;
        @StyleableRes
        public static final int attr6409 = 6409;
        @StyleableRes
        public static final int attr5183 = 5183;
        @StyleableRes
        public static final int attr5265 = 5265;
        @StyleableRes
        public static final int attr6286 = 6286;
        @StyleableRes
        public static final int attr5637 = 5637;
        @StyleableRes
        public static final int attr5968 = 5968;
        @StyleableRes
        public static final int attr6664 = 6664;
        @StyleableRes
        public static final int attr5821 = 5821;
        @StyleableRes
        public static final int attr5870 = 5870;
        @StyleableRes
        public static final int attr5170 = 5170;
        @StyleableRes
        public static final int attr6330 = 6330;
        @StyleableRes
        public static final int attr5868 = 5868;
        @StyleableRes
        public static final int attr6505 = 6505;
        @StyleableRes
        public static final int attr5357 = 5357;
        @StyleableRes
        public static final int attr6024 = 6024;
        @StyleableRes
        public static final int attr5083 = 5083;
        @StyleableRes
        public static final int attr5587 = 5587;
        @StyleableRes
        public static final int attr5538 = 5538;
        @StyleableRes
        public static final int attr5550 = 5550;
        @StyleableRes
        public static final int attr5144 = 5144;
        @StyleableRes
        public static final int attr5719 = 5719;
        @StyleableRes
        public static final int attr5822 = 5822;
        @StyleableRes
        public static final int attr6042 = 6042;
        @StyleableRes
        public static final int attr6185 = 6185;
        @StyleableRes
        public static final int attr6658 = 6658;
        @StyleableRes
        public static final int attr5588 = 5588;
        @StyleableRes
        public static final int attr5126 = 5126;
        @StyleableRes
        public static final int attr5379 = 5379;
        @StyleableRes
        public static final int attr5937 = 5937;
        @StyleableRes
        public static final int attr5604 = 5604;
        @StyleableRes
        public static final int attr6214 = 6214;
        @StyleableRes
        public static final int attr6000 = 6000;
        @StyleableRes
        public static final int attr6182 = 6182;
        @StyleableRes
        public static final int attr6236 = 6236;
        @StyleableRes
        public static final int attr5226 = 5226;
        @StyleableRes
        public static final int attr6402 = 6402;
        @StyleableRes
        public static final int attr6376 = 6376;
        @StyleableRes
        public static final int attr6166 = 6166;
        @StyleableRes
        public static final int attr6198 = 6198;
        @StyleableRes
        public static final int attr5423 = 5423;
        @StyleableRes
        public static final int attr5534 = 5534;
        /**
         * The shown values run from 4986 to 6691, with many numbers in that span unused. The
         * compiler requires only that each value fit in an int. It does not require the values to
         * be contiguous, ordered or unique, so none of those properties can be relied on when
         * reading the table.
         */
        @StyleableRes
        public static final int attr5972 = 5972;

        /**
         * Holds only the nested constants class; final so it cannot be subclassed, and every member is
         * reached statically.
         */

        /**
         * Every field here is public static final int set from a literal, so it is a compile-time
         * constant. Javac copies the number into each class that reads it, so a changed value only
         * reaches callers once they are recompiled. Being constants, the fields can also serve as switch
         * case labels and annotation arguments. Each name ends in the same digits as its value, for
         * example attr4986 holds 4986 and attr6693 holds 6693. Keep that match, because a value edited
         * under an unchanged name would make the name state the wrong number. The fields are not in
         * numeric order and their order carries no meaning, so they can be moved freely. A second field
         * with an existing name fails to compile, but a repeated value under a new name compiles without
         * warning.
         */
        /**
         * StyleableRes from androidx.annotation lets lint check that the int is used where a styleable
         * attribute index is expected. It checks only that kind of use: it neither changes the value
         * nor checks it against the length of any attribute array.
         */
        @StyleableRes
        public static final int attr5729 = 5729;
        @StyleableRes
        public static final int attr6143 = 6143;
        @StyleableRes
        public static final int attr5864 = 5864;
        @StyleableRes
        public static final int attr6479 = 6479;
        @StyleableRes
        public static final int attr5348 = 5348;
        @StyleableRes
        public static final int attr6253 = 6253;
        @StyleableRes
        public static final int attr6225 = 6225;
        @StyleableRes
        public static final int attr6406 = 6406;
        @StyleableRes
        public static final int attr5837 = 5837;
        @StyleableRes
        public static final int attr6458 = 6458;
        @StyleableRes
        public static final int attr6310 = 6310;
        @StyleableRes
        public static final int attr5985 = 5985;
        @StyleableRes
        public static final int attr5875 = 5875;
        @StyleableRes
        public static final int attr6654 = 6654;
        @StyleableRes
        public static final int attr5923 = 5923;
        @StyleableRes
        public static final int attr5134 = 5134;
        @StyleableRes
        public static final int attr6473 = 6473;
        @StyleableRes
        public static final int attr5663 = 5663;
        @StyleableRes
        public static final int attr5130 = 5130;
        @StyleableRes
        public static final int attr5794 = 5794;
        @StyleableRes
        public static final int attr6046 = 6046;
        @StyleableRes
        public static final int attr6092 = 6092;
        @StyleableRes
        public static final int attr6419 = 6419;
        @StyleableRes
        public static final int attr6644 = 6644;
        @StyleableRes
        public static final int attr5798 = 5798;
        @StyleableRes
        public static final int attr6601 = 6601;
        @StyleableRes
        public static final int attr5268 = 5268;
        @StyleableRes
        public static final int attr5072 = 5072;
        @StyleableRes
        public static final int attr5473 = 5473;
        @StyleableRes
        public static final int attr6398 = 6398;
        @StyleableRes
        public static final int attr6238 = 6238;
        @StyleableRes
        public static final int attr5639 = 5639;
        @StyleableRes
        public static final int attr5748 = 5748;
        @StyleableRes
        public static final int attr6610 = 6610;
        @StyleableRes
        public static final int attr5839 = 5839;
        @StyleableRes
        public static final int attr5347 = 5347;
        @StyleableRes
        public static final int attr5893 = 5893;
        @StyleableRes
        public static final int attr6416 = 6416;
        @StyleableRes
        public static final int attr5315 = 5315;
        @StyleableRes
        public static final int attr6284 = 6284;
        @StyleableRes
        public static final int attr5009 = 5009;
        @StyleableRes
        public static final int attr5155 = 5155;
        @StyleableRes
        public static final int attr6234 = 6234;
        @StyleableRes
        public static final int attr6514 = 6514;
        @StyleableRes
        public static final int attr5097 = 5097;
        @StyleableRes
        public static final int attr6387 = 6387;
        @StyleableRes
        public static final int attr6123 = 6123;
        @StyleableRes
        public static final int attr5762 = 5762;
        @StyleableRes
        public static final int attr6646 = 6646;
        @StyleableRes
        public static final int attr5395 = 5395;
        @StyleableRes
        public static final int attr5744 = 5744;
        @StyleableRes
        public static final int attr6102 = 6102;
        @StyleableRes
        public static final int attr6574 = 6574;
        @StyleableRes
        public static final int attr5816 = 5816;
        @StyleableRes
        public static final int attr5886 = 5886;
        @StyleableRes
        public static final int attr5988 = 5988;
        @StyleableRes
        public static final int attr5203 = 5203;
        @StyleableRes
        public static final int attr6372 = 6372;
        @StyleableRes
        public static final int attr5975 = 5975;
        @StyleableRes
        public static final int attr5910 = 5910;
        @StyleableRes
        public static final int attr6528 = 6528;
        @StyleableRes
        public static final int attr5607 = 5607;
        @StyleableRes
        public static final int attr5454 = 5454;
        @StyleableRes
        public static final int attr6313 = 6313;
        @StyleableRes
        public static final int attr5307 = 5307;
        @StyleableRes
        public static final int attr5312 = 5312;
        @StyleableRes
        public static final int attr5182 = 5182;
        @StyleableRes
        public static final int attr6381 = 6381;
        @StyleableRes
        public static final int attr6104 = 6104;
        @StyleableRes
        public static final int attr5320 = 5320;
        @StyleableRes
        public static final int attr5961 = 5961;
        @StyleableRes
        public static final int attr6602 = 6602;
        @StyleableRes
        public static final int attr5691 = 5691;
        @StyleableRes
        public static final int attr5436 = 5436;
        @StyleableRes
        public static final int attr6464 = 6464;
        @StyleableRes
        public static final int attr5384 = 5384;
        @StyleableRes
        public static final int attr5263 = 5263;
        @StyleableRes
        public static final int attr5488 = 5488;
        @StyleableRes
        public static final int attr5805 = 5805;
        @StyleableRes
        public static final int attr6631 = 6631;
        @StyleableRes
        public static final int attr5970 = 5970;
        @StyleableRes
        public static final int attr4992 = 4992;
        @StyleableRes
        public static final int attr5628 = 5628;
        @StyleableRes
        public static final int attr5737 = 5737;
        @StyleableRes
        public static final int attr5376 = 5376;
        @StyleableRes
        public static final int attr6120 = 6120;
        @StyleableRes
        public static final int attr5793 = 5793;
        @StyleableRes
        public static final int attr6513 = 6513;
        @StyleableRes
        public static final int attr5141 = 5141;
        @StyleableRes
        public static final int attr6068 = 6068;
        @StyleableRes
        public static final int attr5267 = 5267;
        @StyleableRes
        public static final int attr6581 = 6581;
        @StyleableRes
        public static final int attr5294 = 5294;
        @StyleableRes
        public static final int attr6468 = 6468;
        @StyleableRes
        public static final int attr6367 = 6367;
        @StyleableRes
        public static final int attr5069 = 5069;
        @StyleableRes
        public static final int attr5936 = 5936;
        @StyleableRes
        public static final int attr5068 = 5068;
        @StyleableRes
        public static final int attr5596 = 5596;
        @StyleableRes
        public static final int attr6346 = 6346;
        @StyleableRes
        public static final int attr5383 = 5383;
        @StyleableRes
        public static final int attr5172 = 5172;
        @StyleableRes
        public static final int attr6211 = 6211;
        @StyleableRes
        public static final int attr5104 = 5104;
        @StyleableRes
        public static final int attr5038 = 5038;
        @StyleableRes
        public static final int attr5352 = 5352;
        @StyleableRes
        public static final int attr5452 = 5452;
        @StyleableRes
        public static final int attr6028 = 6028;
        @StyleableRes
        public static final int attr6623 = 6623;
        @StyleableRes
        public static final int attr5047 = 5047;
        @StyleableRes
        public static final int attr5707 = 5707;
        @StyleableRes
        public static final int attr5946 = 5946;
        @StyleableRes
        public static final int attr6020 = 6020;
        @StyleableRes
        public static final int attr5316 = 5316;
        @StyleableRes
        public static final int attr5214 = 5214;
        @StyleableRes
        public static final int attr6144 = 6144;
        @StyleableRes
        public static final int attr5273 = 5273;
        @StyleableRes
        public static final int attr6671 = 6671;
        @StyleableRes
        public static final int attr6325 = 6325;
        @StyleableRes
        public static final int attr5212 = 5212;
        @StyleableRes
        public static final int attr5879 = 5879;
        @StyleableRes
        public static final int attr6277 = 6277;
        @StyleableRes
        public static final int attr5311 = 5311;
        @StyleableRes
        public static final int attr5085 = 5085;
        @StyleableRes
        public static final int attr6139 = 6139;
        @StyleableRes
        public static final int attr6065 = 6065;
        @StyleableRes
        public static final int attr5401 = 5401;
        @StyleableRes
        public static final int attr5771 = 5771;
        @StyleableRes
        public static final int attr6135 = 6135;
        @StyleableRes
        public static final int attr5443 = 5443;
        @StyleableRes
        public static final int attr6655 = 6655;
        @StyleableRes
        public static final int attr5829 = 5829;
        @StyleableRes
        public static final int attr5482 = 5482;
        @StyleableRes
        public static final int attr6213 = 6213;
        @StyleableRes
        public static final int attr5880 = 5880;
        @StyleableRes
        public static final int attr5593 = 5593;
        @StyleableRes
        public static final int attr5245 = 5245;
        @StyleableRes
        public static final int attr5815 = 5815;
        @StyleableRes
        public static final int attr5638 = 5638;
        @StyleableRes
        public static final int attr6101 = 6101;
        @StyleableRes
        public static final int attr6011 = 6011;
        @StyleableRes
        public static final int attr5192 = 5192;
        @StyleableRes
        public static final int attr6109 = 6109;
        @StyleableRes
        public static final int attr5092 = 5092;
        @StyleableRes
        public static final int attr6510 = 6510;
        @StyleableRes
        public static final int attr5188 = 5188;
        @StyleableRes
        public static final int attr5136 = 5136;
        @StyleableRes
        public static final int attr6025 = 6025;
        @StyleableRes
        public static final int attr5767 = 5767;
        @StyleableRes
        public static final int attr5998 = 5998;
        @StyleableRes
        public static final int attr5101 = 5101;
        @StyleableRes
        public static final int attr5291 = 5291;
        @StyleableRes
        public static final int attr5786 = 5786;
        @StyleableRes
        public static final int attr6544 = 6544;
        @StyleableRes
        public static final int attr6681 = 6681;
        @StyleableRes
        public static final int attr6616 = 6616;
        @StyleableRes
        public static final int attr5016 = 5016;
        @StyleableRes
        public static final int attr6248 = 6248;
        @StyleableRes
        public static final int attr5495 = 5495;
        @StyleableRes
        public static final int attr5979 = 5979;
        @StyleableRes
        public static final int attr6404 = 6404;
        @StyleableRes
        public static final int attr5546 = 5546;
        @StyleableRes
        public static final int attr6290 = 6290;
        @StyleableRes
        public static final int attr5251 = 5251;
        @StyleableRes
        public static final int attr6142 = 6142;
        @StyleableRes
        public static final int attr5583 = 5583;
        @StyleableRes
        public static final int attr5715 = 5715;
        @StyleableRes
        public static final int attr5754 = 5754;
        @StyleableRes
        public static final int attr5627 = 5627;
        @StyleableRes
        public static final int attr6038 = 6038;
        @StyleableRes
        public static final int attr6287 = 6287;
        @StyleableRes
        public static final int attr5845 = 5845;
        @StyleableRes
        public static final int attr6311 = 6311;
        @StyleableRes
        public static final int attr5547 = 5547;
        @StyleableRes
        public static final int attr5359 = 5359;
        @StyleableRes
        public static final int attr5487 = 5487;
        @StyleableRes
        public static final int attr5412 = 5412;
        @StyleableRes
        public static final int attr5449 = 5449;
        @StyleableRes
        public static final int attr6689 = 6689;
        @StyleableRes
        public static final int attr6050 = 6050;
        @StyleableRes
        public static final int attr5468 = 5468;
        @StyleableRes
        public static final int attr6443 = 6443;
        @StyleableRes
        public static final int attr6593 = 6593;
        @StyleableRes
        public static final int attr6571 = 6571;
        @StyleableRes
        public static final int attr5350 = 5350;
        @StyleableRes
        public static final int attr5867 = 5867;
        @StyleableRes
        public static final int attr6051 = 6051;
        @StyleableRes
        public static final int attr6107 = 6107;
        @StyleableRes
        public static final int attr6077 = 6077;
        @StyleableRes
        public static final int attr6003 = 6003;
        @StyleableRes
        public static final int attr5411 = 5411;
        @StyleableRes
        public static final int attr5077 = 5077;
        @StyleableRes
        public static final int attr5874 = 5874;
        @StyleableRes
        public static final int attr6341 = 6341;
        @StyleableRes
        public static final int attr5301 = 5301;
        @StyleableRes
        public static final int attr6492 = 6492;
        @StyleableRes
        public static final int attr6575 = 6575;
        @StyleableRes
        public static final int attr5906 = 5906;
        @StyleableRes
        public static final int attr5461 = 5461;
        @StyleableRes
        public static final int attr6348 = 6348;
        @StyleableRes
        public static final int attr6193 = 6193;
        @StyleableRes
        public static final int attr6407 = 6407;
        @StyleableRes
        public static final int attr5750 = 5750;
        @StyleableRes
        public static final int attr5490 = 5490;
        @StyleableRes
        public static final int attr6440 = 6440;
        @StyleableRes
        public static final int attr5474 = 5474;
        @StyleableRes
        public static final int attr5905 = 5905;
        @StyleableRes
        public static final int attr6009 = 6009;
        @StyleableRes
        public static final int attr6359 = 6359;
        @StyleableRes
        public static final int attr6461 = 6461;
        @StyleableRes
        public static final int attr5960 = 5960;
        @StyleableRes
        public static final int attr5532 = 5532;
        @StyleableRes
        public static final int attr6212 = 6212;
        @StyleableRes
        public static final int attr6013 = 6013;
        @StyleableRes
        public static final int attr5332 = 5332;
        @StyleableRes
        public static final int attr5878 = 5878;
        @StyleableRes
        public static final int attr5429 = 5429;
        @StyleableRes
        public static final int attr6308 = 6308;
        @StyleableRes
        public static final int attr6297 = 6297;
        @StyleableRes
        public static final int attr5176 = 5176;
        @StyleableRes
        public static final int attr5326 = 5326;
        @StyleableRes
        public static final int attr6520 = 6520;
        @StyleableRes
        public static final int attr5679 = 5679;
        @StyleableRes
        public static final int attr6106 = 6106;
        @StyleableRes
        public static final int attr5751 = 5751;
        @StyleableRes
        public static final int attr5404 = 5404;
        @StyleableRes
        public static final int attr5838 = 5838;
        @StyleableRes
        public static final int attr5731 = 5731;
        @StyleableRes
        public static final int attr5207 = 5207;
        @StyleableRes
        public static final int attr5926 = 5926;
        @StyleableRes
        public static final int attr6015 = 6015;
        @StyleableRes
        public static final int attr5981 = 5981;
        @StyleableRes
        public static final int attr6522 = 6522;
        @StyleableRes
        public static final int attr5368 = 5368;
        @StyleableRes
        public static final int attr5655 = 5655;
        @StyleableRes
        public static final int attr5164 = 5164;
        @StyleableRes
        public static final int attr5304 = 5304;
        @StyleableRes
        public static final int attr5540 = 5540;
        @StyleableRes
        public static final int attr6502 = 6502;
        @StyleableRes
        public static final int attr5063 = 5063;
        @StyleableRes
        public static final int attr5634 = 5634;
        @StyleableRes
        public static final int attr6146 = 6146;
        @StyleableRes
        public static final int attr6148 = 6148;
        @StyleableRes
        public static final int attr6010 = 6010;
        @StyleableRes
        public static final int attr6180 = 6180;
        @StyleableRes
        public static final int attr6652 = 6652;
        @StyleableRes
        public static final int attr5417 = 5417;
        @StyleableRes
        public static final int attr6562 = 6562;
        @StyleableRes
        public static final int attr6282 = 6282;
        @StyleableRes
        public static final int attr6625 = 6625;
        @StyleableRes
        public static final int attr6693 = 6693;
        @StyleableRes
        public static final int attr5609 = 5609;
        @StyleableRes
        public static final int attr6258 = 6258;
        @StyleableRes
        public static final int attr5128 = 5128;
        @StyleableRes
        public static final int attr6557 = 6557;
        @StyleableRes
        public static final int attr5421 = 5421;
        @StyleableRes
        public static final int attr6097 = 6097;
        @StyleableRes
        public static final int attr6391 = 6391;
        @StyleableRes
        public static final int attr5684 = 5684;
        @StyleableRes
        public static final int attr5777 = 5777;
        @StyleableRes
        public static final int attr6249 = 6249;
        @StyleableRes
        public static final int attr5162 = 5162;
        @StyleableRes
        public static final int attr6007 = 6007;
        @StyleableRes
        public static final int attr6190 = 6190;
        @StyleableRes
        public static final int attr6591 = 6591;
        @StyleableRes
        public static final int attr5760 = 5760;
        @StyleableRes
        public static final int attr5814 = 5814;
        @StyleableRes
        public static final int attr5004 = 5004;
        @StyleableRes
        public static final int attr6328 = 6328;
        @StyleableRes
        public static final int attr5624 = 5624;
        @StyleableRes
        public static final int attr6549 = 6549;
        @StyleableRes
        public static final int attr5455 = 5455;
        @StyleableRes
        public static final int attr5143 = 5143;
        @StyleableRes
        public static final int attr5406 = 5406;
        @StyleableRes
        public static final int attr6262 = 6262;
        @StyleableRes
        public static final int attr6254 = 6254;
        @StyleableRes
        public static final int attr6094 = 6094;
        @StyleableRes
        public static final int attr6371 = 6371;
        @StyleableRes
        public static final int attr6434 = 6434;
        @StyleableRes
        public static final int attr6354 = 6354;
        @StyleableRes
        public static final int attr6361 = 6361;
        @StyleableRes
        public static final int attr5140 = 5140;
        @StyleableRes
        public static final int attr5006 = 5006;
        @StyleableRes
        public static final int attr6356 = 6356;
        @StyleableRes
        public static final int attr5811 = 5811;
        @StyleableRes
        public static final int attr5825 = 5825;
        @StyleableRes
        public static final int attr5426 = 5426;
        @StyleableRes
        public static final int attr5137 = 5137;
        @StyleableRes
        public static final int attr6638 = 6638;
        @StyleableRes
        public static final int attr6137 = 6137;
        @StyleableRes
        public static final int attr6207 = 6207;
        @StyleableRes
        public static final int attr5298 = 5298;
        @StyleableRes
        public static final int attr5396 = 5396;
        @StyleableRes
        public static final int attr5074 = 5074;
        @StyleableRes
        public static final int attr6634 = 6634;
        @StyleableRes
        public static final int attr5477 = 5477;
        @StyleableRes
        public static final int attr5343 = 5343;
        @StyleableRes
        public static final int attr5510 = 5510;
        @StyleableRes
        public static final int attr5253 = 5253;
        @StyleableRes
        public static final int attr5090 = 5090;
        @StyleableRes
        public static final int attr5109 = 5109;
        @StyleableRes
        public static final int attr5853 = 5853;
        @StyleableRes
        public static final int attr6266 = 6266;
        @StyleableRes
        public static final int attr5873 = 5873;
        @StyleableRes
        public static final int attr6614 = 6614;
        @StyleableRes
        public static final int attr5121 = 5121;
        @StyleableRes
        public static final int attr5957 = 5957;
        @StyleableRes
        public static final int attr5261 = 5261;
        @StyleableRes
        public static final int attr5933 = 5933;
        @StyleableRes
        public static final int attr6587 = 6587;
        @StyleableRes
        public static final int attr6224 = 6224;
        @StyleableRes
        public static final int attr6122 = 6122;
        @StyleableRes
        public static final int attr5094 = 5094;
        @StyleableRes
        public static final int attr6659 = 6659;
        @StyleableRes
        public static final int attr5753 = 5753;
        @StyleableRes
        public static final int attr5327 = 5327;
        @StyleableRes
        public static final int attr6276 = 6276;
        @StyleableRes
        public static final int attr6519 = 6519;
        @StyleableRes
        public static final int attr5292 = 5292;
        @StyleableRes
        public static final int attr6604 = 6604;
        @StyleableRes
        public static final int attr5766 = 5766;
        @StyleableRes
        public static final int attr5692 = 5692;
        @StyleableRes
        public static final int attr5283 = 5283;
        @StyleableRes
        public static final int attr6530 = 6530;
        @StyleableRes
        public static final int attr6315 = 6315;
        @StyleableRes
        public static final int attr6154 = 6154;
        @StyleableRes
        public static final int attr5276 = 5276;
        @StyleableRes
        public static final int attr5199 = 5199;
        @StyleableRes
        public static final int attr6521 = 6521;
        @StyleableRes
        public static final int attr6550 = 6550;
        @StyleableRes
        public static final int attr5295 = 5295;
        @StyleableRes
        public static final int attr5031 = 5031;
        @StyleableRes
        public static final int attr5551 = 5551;
        @StyleableRes
        public static final int attr5330 = 5330;
        @StyleableRes
        public static final int attr5659 = 5659;
        @StyleableRes
        public static final int attr5566 = 5566;

        /**
         * Holds only the nested constant table below. Code that wants one of these ids reads it as a
         * static field, for example ResourceIds.StyleableIds.attr5014.
         */

        /**
         * Every entry follows one pattern: the name is "attr" followed by the same number the field
         * holds, so attr5014 is 5014. Entries are listed in strictly ascending order with no value
         * used twice. A new or renumbered entry should keep the name and the value equal, and go in by
         * value, so a lookup by name still finds the matching number.
         */
        @StyleableRes
        public static final int attr4985=4985;
        /**
         * Values are not consecutive: this one jumps from 4997 to 5014. Only the numbers listed
         * here are defined, so code must not compute an id by adding an offset to a neighbouring
         * entry.
         */
        @StyleableRes
        public static final int attr5014=5014;
        @StyleableRes
        public static final int attr5015=5015;
        @StyleableRes
        public static final int attr5025=5025;
        @StyleableRes
        public static final int attr5026=5026;
        @StyleableRes
        public static final int attr5028=5028;
        @StyleableRes
        public static final int attr5030=5030;
        @StyleableRes
        public static final int attr5033=5033;
        @StyleableRes
        public static final int attr5036=5036;
        @StyleableRes
        public static final int attr5037=5037;
        @StyleableRes
        public static final int attr5039=5039;
        @StyleableRes
        public static final int attr5041=5041;
        @StyleableRes
        public static final int attr5043=5043;
        @StyleableRes
        public static final int attr5054=5054;
        @StyleableRes
        public static final int attr5055=5055;
        @StyleableRes
        public static final int attr5057=5057;
        @StyleableRes
        public static final int attr5058=5058;
        @StyleableRes
        public static final int attr5066=5066;
        @StyleableRes
        public static final int attr5070=5070;
        @StyleableRes
        public static final int attr5080=5080;
        @StyleableRes
        public static final int attr5082=5082;
        @StyleableRes
        public static final int attr5086=5086;
        @StyleableRes
        public static final int attr5091=5091;
        @StyleableRes
        public static final int attr5103=5103;
        @StyleableRes
        public static final int attr5106=5106;
        @StyleableRes
        public static final int attr5107=5107;
        @StyleableRes
        public static final int attr5110=5110;
        @StyleableRes
        public static final int attr5111=5111;
        @StyleableRes
        public static final int attr5112=5112;
        @StyleableRes
        public static final int attr5115=5115;
        @StyleableRes
        public static final int attr5116=5116;
        @StyleableRes
        public static final int attr5118=5118;
        @StyleableRes
        public static final int attr5127=5127;
        @StyleableRes
        public static final int attr5131=5131;
        @StyleableRes
        public static final int attr5133=5133;
        @StyleableRes
        public static final int attr5139=5139;
        @StyleableRes
        public static final int attr5142=5142;
        @StyleableRes
        public static final int attr5146=5146;
        @StyleableRes
        public static final int attr5152=5152;
        @StyleableRes
        public static final int attr5153=5153;
        @StyleableRes
        public static final int attr5161=5161;
        @StyleableRes
        public static final int attr5169=5169;
        @StyleableRes
        public static final int attr5171=5171;
        @StyleableRes
        public static final int attr5174=5174;
        @StyleableRes
        public static final int attr5178=5178;
        @StyleableRes
        public static final int attr5180=5180;
        @StyleableRes
        public static final int attr5185=5185;
        @StyleableRes
        public static final int attr5191=5191;
        @StyleableRes
        public static final int attr5194=5194;
        @StyleableRes
        public static final int attr5195=5195;
        @StyleableRes
        public static final int attr5198=5198;
        @StyleableRes
        public static final int attr5201=5201;
        @StyleableRes
        public static final int attr5210=5210;
        @StyleableRes
        public static final int attr5215=5215;
        @StyleableRes
        public static final int attr5217=5217;
        @StyleableRes
        public static final int attr5219=5219;
        @StyleableRes
        public static final int attr5225=5225;
        @StyleableRes
        public static final int attr5228=5228;
        @StyleableRes
        public static final int attr5233=5233;
        @StyleableRes
        public static final int attr5234=5234;
        @StyleableRes
        public static final int attr5237=5237;
        @StyleableRes
        public static final int attr5239=5239;
        @StyleableRes
        public static final int attr5240=5240;
        @StyleableRes
        public static final int attr5247=5247;
        @StyleableRes
        public static final int attr5248=5248;
        @StyleableRes
        public static final int attr5250=5250;
        @StyleableRes
        public static final int attr5252=5252;
        @StyleableRes
        public static final int attr5256=5256;
        /**
         * Another gap, from 5256 to 5274. Any arithmetic over this table has to treat each id as a
         * separate value, not as a position in a dense range.
         */
        @StyleableRes
        public static final int attr5274=5274;
        @StyleableRes
        public static final int attr5279=5279;
        @StyleableRes
        public static final int attr5287=5287;
        @StyleableRes
        public static final int attr5293=5293;
        @StyleableRes
        public static final int attr5303=5303;
        @StyleableRes
        public static final int attr5306=5306;
        @StyleableRes
        public static final int attr5313=5313;
        @StyleableRes
        public static final int attr5317=5317;
        @StyleableRes
        public static final int attr5335=5335;
        @StyleableRes
        public static final int attr5339=5339;
        @StyleableRes
        public static final int attr5345=5345;
        @StyleableRes
        public static final int attr5346=5346;
        @StyleableRes
        public static final int attr5354=5354;
        @StyleableRes
        public static final int attr5363=5363;
        @StyleableRes
        public static final int attr5367=5367;
        @StyleableRes
        public static final int attr5373=5373;
        @StyleableRes
        public static final int attr5375=5375;
        @StyleableRes
        public static final int attr5381=5381;
        @StyleableRes
        public static final int attr5385=5385;
        @StyleableRes
        public static final int attr5387=5387;
        @StyleableRes
        public static final int attr5405=5405;
        @StyleableRes
        public static final int attr5407=5407;
        @StyleableRes
        public static final int attr5409=5409;
        @StyleableRes
        public static final int attr5427=5427;
        @StyleableRes
        public static final int attr5428=5428;
        @StyleableRes
        public static final int attr5433=5433;
        @StyleableRes
        public static final int attr5434=5434;
        @StyleableRes
        public static final int attr5437=5437;
        @StyleableRes
        public static final int attr5439=5439;
        @StyleableRes
        public static final int attr5441=5441;
        @StyleableRes
        public static final int attr5447=5447;
        @StyleableRes
        public static final int attr5457=5457;
        @StyleableRes
        public static final int attr5469=5469;
        @StyleableRes
        public static final int attr5476=5476;
        @StyleableRes
        public static final int attr5486=5486;
        @StyleableRes
        public static final int attr5493=5493;
        @StyleableRes
        public static final int attr5496=5496;
        @StyleableRes
        public static final int attr5505=5505;
        @StyleableRes
        public static final int attr5509=5509;
        @StyleableRes
        public static final int attr5511=5511;
        @StyleableRes
        public static final int attr5517=5517;
        @StyleableRes
        public static final int attr5523=5523;
        @StyleableRes
        public static final int attr5526=5526;
        @StyleableRes
        public static final int attr5530=5530;
        @StyleableRes
        public static final int attr5533=5533;
        @StyleableRes
        public static final int attr5543=5543;
        @StyleableRes
        public static final int attr5560=5560;
        @StyleableRes
        public static final int attr5568=5568;
        @StyleableRes
        public static final int attr5572=5572;
        @StyleableRes
        public static final int attr5584=5584;
        @StyleableRes
        public static final int attr5585=5585;
        @StyleableRes
        public static final int attr5590=5590;
        @StyleableRes
        public static final int attr5592=5592;
        @StyleableRes
        public static final int attr5600=5600;
        @StyleableRes
        public static final int attr5612=5612;
        @StyleableRes
        public static final int attr5615=5615;
        @StyleableRes
        public static final int attr5616=5616;
        @StyleableRes
        public static final int attr5621=5621;
        @StyleableRes
        public static final int attr5640=5640;
        @StyleableRes
        public static final int attr5643=5643;
        @StyleableRes
        public static final int attr5646=5646;
        @StyleableRes
        public static final int attr5654=5654;
        @StyleableRes
        public static final int attr5664=5664;
        @StyleableRes
        public static final int attr5668=5668;
        @StyleableRes
        public static final int attr5670=5670;
        @StyleableRes
        public static final int attr5672=5672;
        @StyleableRes
        public static final int attr5674=5674;
        @StyleableRes
        public static final int attr5676=5676;
        @StyleableRes
        public static final int attr5677=5677;
        @StyleableRes
        public static final int attr5680=5680;
        @StyleableRes
        public static final int attr5681=5681;
        @StyleableRes
        public static final int attr5683=5683;
        @StyleableRes
        public static final int attr5693=5693;
        @StyleableRes
        public static final int attr5699=5699;
        @StyleableRes
        public static final int attr5703=5703;
        @StyleableRes
        public static final int attr5705=5705;
        @StyleableRes
        public static final int attr5709=5709;
        @StyleableRes
        public static final int attr5710=5710;
        @StyleableRes
        public static final int attr5711=5711;
        @StyleableRes
        public static final int attr5734=5734;
        @StyleableRes
        public static final int attr5735=5735;
        @StyleableRes
        public static final int attr5736=5736;
        @StyleableRes
        public static final int attr5738=5738;
        @StyleableRes
        public static final int attr5739=5739;
        @StyleableRes
        public static final int attr5745=5745;
        @StyleableRes
        public static final int attr5749=5749;
        @StyleableRes
        public static final int attr5752=5752;
        @StyleableRes
        public static final int attr5756=5756;
        @StyleableRes
        public static final int attr5761=5761;
        @StyleableRes
        public static final int attr5768=5768;
        @StyleableRes
        public static final int attr5772=5772;
        @StyleableRes
        public static final int attr5773=5773;
        @StyleableRes
        public static final int attr5776=5776;
        @StyleableRes
        public static final int attr5788=5788;
        @StyleableRes
        public static final int attr5792=5792;
        @StyleableRes
        public static final int attr5801=5801;
        @StyleableRes
        public static final int attr5809=5809;
        @StyleableRes
        public static final int attr5817=5817;
        @StyleableRes
        public static final int attr5818=5818;
        @StyleableRes
        public static final int attr5826=5826;
        @StyleableRes
        public static final int attr5827=5827;
        @StyleableRes
        public static final int attr5831=5831;
        @StyleableRes
        public static final int attr5833=5833;
        @StyleableRes
        public static final int attr5840=5840;
        @StyleableRes
        public static final int attr5844=5844;
        @StyleableRes
        public static final int attr5846=5846;
        @StyleableRes
        public static final int attr5850=5850;
        @StyleableRes
        public static final int attr5851=5851;
        @StyleableRes
        public static final int attr5858=5858;
        @StyleableRes
        public static final int attr5869=5869;
        @StyleableRes
        public static final int attr5876=5876;
        @StyleableRes
        public static final int attr5881=5881;
        @StyleableRes
        public static final int attr5883=5883;
        @StyleableRes
        public static final int attr5884=5884;
        @StyleableRes
        public static final int attr5885=5885;
        @StyleableRes
        public static final int attr5890=5890;
        @StyleableRes
        public static final int attr5892=5892;
        @StyleableRes
        public static final int attr5904=5904;
        @StyleableRes
        public static final int attr5908=5908;
        @StyleableRes
        public static final int attr5912=5912;
        @StyleableRes
        public static final int attr5913=5913;
        @StyleableRes
        public static final int attr5917=5917;
        @StyleableRes
        public static final int attr5919=5919;
        @StyleableRes
        public static final int attr5927=5927;
        @StyleableRes
        public static final int attr5928=5928;
        @StyleableRes
        public static final int attr5939=5939;
        @StyleableRes
        public static final int attr5941=5941;
        @StyleableRes
        public static final int attr5952=5952;
        @StyleableRes
        public static final int attr5958=5958;
        @StyleableRes
        public static final int attr5964=5964;
        @StyleableRes
        public static final int attr5967=5967;
        @StyleableRes
        public static final int attr5980=5980;
        @StyleableRes
        public static final int attr5996=5996;
        @StyleableRes
        public static final int attr6001=6001;
        @StyleableRes
        public static final int attr6014=6014;
        @StyleableRes
        public static final int attr6027=6027;
        @StyleableRes
        public static final int attr6029=6029;
        @StyleableRes
        public static final int attr6037=6037;
        @StyleableRes
        public static final int attr6041=6041;
        @StyleableRes
        public static final int attr6049=6049;
        @StyleableRes
        public static final int attr6056=6056;
        @StyleableRes
        public static final int attr6057=6057;
        @StyleableRes
        public static final int attr6064=6064;
        /**
         * The gap from 6064 to 6090 is one of the widest in the table. Iterating from the lowest
         * to the highest value would pass through many numbers that have no entry here.
         */
        @StyleableRes
        public static final int attr6090=6090;
        @StyleableRes
        public static final int attr6093=6093;
        @StyleableRes
        public static final int attr6110=6110;
        @StyleableRes
        public static final int attr6111=6111;
        @StyleableRes
        public static final int attr6114=6114;
        @StyleableRes
        public static final int attr6116=6116;
        @StyleableRes
        public static final int attr6127=6127;
        @StyleableRes
        public static final int attr6129=6129;
        @StyleableRes
        public static final int attr6134=6134;
        @StyleableRes
        public static final int attr6136=6136;
        @StyleableRes
        public static final int attr6140=6140;
        @StyleableRes
        public static final int attr6141=6141;
        @StyleableRes
        public static final int attr6150=6150;
        @StyleableRes
        public static final int attr6157=6157;
        @StyleableRes
        public static final int attr6158=6158;
        @StyleableRes
        public static final int attr6160=6160;
        @StyleableRes
        public static final int attr6163=6163;
        @StyleableRes
        public static final int attr6169=6169;
        @StyleableRes
        public static final int attr6170=6170;
        @StyleableRes
        public static final int attr6171=6171;
        @StyleableRes
        public static final int attr6173=6173;
        @StyleableRes
        public static final int attr6174=6174;
        @StyleableRes
        public static final int attr6177=6177;
        @StyleableRes
        public static final int attr6183=6183;
        @StyleableRes
        public static final int attr6184=6184;
        @StyleableRes
        public static final int attr6189=6189;
        @StyleableRes
        public static final int attr6197=6197;
        @StyleableRes
        public static final int attr6201=6201;
        @StyleableRes
        public static final int attr6202=6202;
        @StyleableRes
        public static final int attr6206=6206;
        @StyleableRes
        public static final int attr6215=6215;
        @StyleableRes
        public static final int attr6220=6220;
        @StyleableRes
        public static final int attr6227=6227;
        @StyleableRes
        public static final int attr6229=6229;
        @StyleableRes
        public static final int attr6239=6239;
        @StyleableRes
        public static final int attr6251=6251;
        @StyleableRes
        public static final int attr6255=6255;
        @StyleableRes
        public static final int attr6256=6256;
        @StyleableRes
        public static final int attr6257=6257;
        @StyleableRes
        public static final int attr6264=6264;
        @StyleableRes
        public static final int attr6265=6265;
        @StyleableRes
        public static final int attr6269=6269;
        @StyleableRes
        public static final int attr6270=6270;
        @StyleableRes
        public static final int attr6285=6285;
        @StyleableRes
        public static final int attr6293=6293;
        @StyleableRes
        public static final int attr6294=6294;
        @StyleableRes
        public static final int attr6300=6300;
        @StyleableRes
        public static final int attr6302=6302;
        @StyleableRes
        public static final int attr6305=6305;
        @StyleableRes
        public static final int attr6307=6307;
        @StyleableRes
        public static final int attr6314=6314;
        @StyleableRes
        public static final int attr6321=6321;
        @StyleableRes
        public static final int attr6340=6340;
        @StyleableRes
        public static final int attr6345=6345;
        @StyleableRes
        public static final int attr6358=6358;
        @StyleableRes
        public static final int attr6360=6360;
        @StyleableRes
        public static final int attr6362=6362;
        @StyleableRes
        public static final int attr6379=6379;
        @StyleableRes
        public static final int attr6386=6386;
        @StyleableRes
        public static final int attr6388=6388;
        @StyleableRes
        public static final int attr6395=6395;
        @StyleableRes
        public static final int attr6400=6400;
        @StyleableRes
        public static final int attr6401=6401;
        @StyleableRes
        public static final int attr6411=6411;
        @StyleableRes
        public static final int attr6412=6412;
        @StyleableRes
        public static final int attr6413=6413;
        @StyleableRes
        public static final int attr6417=6417;
        @StyleableRes
        public static final int attr6421=6421;
        @StyleableRes
        public static final int attr6424=6424;
        @StyleableRes
        public static final int attr6429=6429;
        @StyleableRes
        public static final int attr6433=6433;
        @StyleableRes
        public static final int attr6437=6437;
        @StyleableRes
        public static final int attr6441=6441;
        @StyleableRes
        public static final int attr6453=6453;
        @StyleableRes
        public static final int attr6454=6454;
        @StyleableRes
        public static final int attr6466=6466;
        @StyleableRes
        public static final int attr6467=6467;
        @StyleableRes
        public static final int attr6469=6469;
        @StyleableRes
        public static final int attr6477=6477;
        @StyleableRes
        public static final int attr6480=6480;
        @StyleableRes
        public static final int attr6481=6481;
        @StyleableRes
        public static final int attr6488=6488;
        @StyleableRes
        public static final int attr6498=6498;
        @StyleableRes
        public static final int attr6500=6500;
        @StyleableRes
        public static final int attr6503=6503;
        @StyleableRes
        public static final int attr6504=6504;
        @StyleableRes
        public static final int attr6506=6506;
        @StyleableRes
        public static final int attr6508=6508;
        @StyleableRes
        public static final int attr6511=6511;
        @StyleableRes
        public static final int attr6512=6512;
        @StyleableRes
        public static final int attr6515=6515;
        @StyleableRes
        public static final int attr6516=6516;
        @StyleableRes
        public static final int attr6517=6517;
        @StyleableRes
        public static final int attr6527=6527;
        @StyleableRes
        public static final int attr6532=6532;
        @StyleableRes
        public static final int attr6537=6537;
        @StyleableRes
        public static final int attr6538=6538;
        @StyleableRes
        public static final int attr6539=6539;
        @StyleableRes
        public static final int attr6543=6543;
        @StyleableRes
        public static final int attr6546=6546;
        @StyleableRes
        public static final int attr6555=6555;
        @StyleableRes
        public static final int attr6569=6569;
        @StyleableRes
        public static final int attr6594=6594;
        @StyleableRes
        public static final int attr6596=6596;
        @StyleableRes
        public static final int attr6600=6600;
        @StyleableRes
        public static final int attr6606=6606;
        @StyleableRes
        public static final int attr6607=6607;
        @StyleableRes
        public static final int attr6609=6609;
        @StyleableRes
        public static final int attr6611=6611;
        @StyleableRes
        public static final int attr6612=6612;
        @StyleableRes
        public static final int attr6619=6619;
        @StyleableRes
        public static final int attr6624=6624;
        @StyleableRes
        public static final int attr6626=6626;
        @StyleableRes
        public static final int attr6628=6628;
        @StyleableRes
        public static final int attr6630=6630;
        @StyleableRes
        public static final int attr6632=6632;
        @StyleableRes
        public static final int attr6635=6635;
        @StyleableRes
        public static final int attr6639=6639;
        @StyleableRes
        public static final int attr6640=6640;
        @StyleableRes
        public static final int attr6647=6647;
        @StyleableRes
        public static final int attr6653=6653;
        @StyleableRes
        public static final int attr6657=6657;
        @StyleableRes
        public static final int attr6663=6663;
        @StyleableRes
        public static final int attr6669=6669;
        @StyleableRes
        public static final int attr6675=6675;
        @StyleableRes
        public static final int attr6678=6678;
        @StyleableRes
        public static final int attr6679=6679;
        @StyleableRes
        public static final int attr6687=6687;
        /**
         * This is the highest value in the table, 6688; the lowest is 4985 at the top. All entries
         * fit well inside the int range, so sorting or comparing them as ints cannot overflow.
         */
        @StyleableRes
        public static final int attr6688=6688;

        /**
         * Holds styleable resource numbers as compile-time int constants. Nothing here is computed or read
         * at run time, so every value is fixed when the class is compiled.
         */

        /**
         * Each field is a static final int set from a literal, so javac copies the number into every
         * class that reads it. Changing a value here has no effect on callers that are not recompiled;
         * they keep the old number. Being constant expressions, these fields can also be used as
         * switch case labels.
         */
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

        /**
         * Holder for resource identifiers kept as plain int constants, grouped by kind so that a caller
         * picks the group matching the parameter it passes the value to. Every member is static, so
         * nothing here is read through an instance.
         */
        /**
         * Each name is "attr" followed by its own value, so attr4986 holds 4986. Changing a value
         * without renaming the field breaks that pairing, and anything that looks a constant up by
         * name would then find a different number than the name shows.
         */
        @StyleableRes
        public static final int attr5275 = 5275;
        @StyleableRes
        public static final int attr5537 = 5537;
        @StyleableRes
        public static final int attr5425 = 5425;
        @StyleableRes
        public static final int attr5632 = 5632;
        @StyleableRes
        public static final int attr5574 = 5574;
        @StyleableRes
        public static final int attr5087 = 5087;
        @StyleableRes
        public static final int attr5372 = 5372;
        /**
         * The values in this group are not in numeric order (6208 comes before 6457, and 6457
         * before 6331). Nothing here relies on declaration order, so entries can be added or moved
         * freely, but a search by value has to scan the whole group.
         */
        @StyleableRes
        public static final int attr6208 = 6208;
        @StyleableRes
        public static final int attr6457 = 6457;
        @StyleableRes
        public static final int attr6331 = 6331;
        @StyleableRes
        public static final int attr5799 = 5799;
    }

    public static final class StyleIds {
        /**
         * These are inlined compile-time constants as well. Editing one of them without rebuilding
         * every dependent class leaves those classes holding the previous number. Nothing links
         * these ints to a generated resource table, so they do not follow changes to that table.
         */
        @StyleRes
        public static final int style4246 = 4246;
        @StyleRes
        public static final int style4852 = 4852;
        @StyleRes
        public static final int style4590 = 4590;
        @StyleRes
        public static final int style4238 = 4238;
        @StyleRes
        public static final int style4472 = 4472;
        @StyleRes
        public static final int style4302 = 4302;
        @StyleRes
        public static final int style4982 = 4982;
        @StyleRes
        public static final int style4334 = 4334;
        @StyleRes
        public static final int style4764 = 4764;
        @StyleRes
        public static final int style4897 = 4897;
        @StyleRes
        public static final int style4363 = 4363;
        @StyleRes
        public static final int style4339 = 4339;
        @StyleRes
        public static final int style4608 = 4608;
        @StyleRes
        public static final int style4519 = 4519;
        @StyleRes
        public static final int style4578 = 4578;
        @StyleRes
        public static final int style4804 = 4804;
        @StyleRes
        public static final int style4860 = 4860;
        @StyleRes
        public static final int style4257 = 4257;
        @StyleRes
        public static final int style4505 = 4505;
        @StyleRes
        public static final int style4954 = 4954;
        @StyleRes
        public static final int style4571 = 4571;
        @StyleRes
        public static final int style4237 = 4237;
        @StyleRes
        public static final int style4325 = 4325;
        @StyleRes
        public static final int style4946 = 4946;
        @StyleRes
        public static final int style4799 = 4799;
        @StyleRes
        public static final int style4244 = 4244;
        @StyleRes
        public static final int style4821 = 4821;
        @StyleRes
        public static final int style4774 = 4774;
        @StyleRes
        public static final int style4400 = 4400;
        @StyleRes
        public static final int style4560 = 4560;
        @StyleRes
        public static final int style4754 = 4754;
        @StyleRes
        public static final int style4910 = 4910;
        /**
         * Declaration order in this group is unrelated to value (4452 follows 4910 here). Code
         * that needs these sorted, such as a range check or a binary search, must sort them
         * itself.
         */
        @StyleRes
        public static final int style4452 = 4452;
        @StyleRes
        public static final int style4573 = 4573;
        @StyleRes
        public static final int style4789 = 4789;
        @StyleRes
        public static final int style4647 = 4647;
        @StyleRes
        public static final int style4546 = 4546;
        @StyleRes
        public static final int style4558 = 4558;
        @StyleRes
        public static final int style4848 = 4848;
        @StyleRes
        public static final int style4902 = 4902;
        @StyleRes
        public static final int style4921 = 4921;
        @StyleRes
        public static final int style4294 = 4294;
        @StyleRes
        public static final int style4271 = 4271;
        @StyleRes
        public static final int style4734 = 4734;
        @StyleRes
        public static final int style4973 = 4973;
        @StyleRes
        public static final int style4382 = 4382;
        @StyleRes
        public static final int style4807 = 4807;
        @StyleRes
        public static final int style4925 = 4925;
        @StyleRes
        public static final int style4956 = 4956;
        @StyleRes
        public static final int style4530 = 4530;
        @StyleRes
        public static final int style4967 = 4967;
        @StyleRes
        public static final int style4262 = 4262;
        @StyleRes
        public static final int style4539 = 4539;
        @StyleRes
        public static final int style4612 = 4612;
        @StyleRes
        public static final int style4802 = 4802;
        @StyleRes
        public static final int style4891 = 4891;
        @StyleRes
        public static final int style4916 = 4916;
        @StyleRes
        public static final int style4458 = 4458;
        @StyleRes
        public static final int style4540 = 4540;
        @StyleRes
        public static final int style4980 = 4980;
        @StyleRes
        public static final int style4425 = 4425;
        @StyleRes
        public static final int style4599 = 4599;
        @StyleRes
        public static final int style4710 = 4710;
        @StyleRes
        public static final int style4695 = 4695;
        @StyleRes
        public static final int style4370 = 4370;
        @StyleRes
        public static final int style4791 = 4791;
        @StyleRes
        public static final int style4713 = 4713;
        @StyleRes
        public static final int style4937 = 4937;
        @StyleRes
        public static final int style4808 = 4808;
        @StyleRes
        public static final int style4642 = 4642;
        @StyleRes
        public static final int style4437 = 4437;
        @StyleRes
        public static final int style4950 = 4950;
        @StyleRes
        public static final int style4559 = 4559;
        @StyleRes
        public static final int style4798 = 4798;
        @StyleRes
        public static final int style4729 = 4729;
        @StyleRes
        public static final int style4480 = 4480;
        @StyleRes
        public static final int style4601 = 4601;
        @StyleRes
        public static final int style4272 = 4272;
        @StyleRes
        public static final int style4491 = 4491;
        @StyleRes
        public static final int style4935 = 4935;
        @StyleRes
        public static final int style4485 = 4485;
        @StyleRes
        public static final int style4730 = 4730;
        @StyleRes
        public static final int style4295 = 4295;
        @StyleRes
        public static final int style4976 = 4976;
        @StyleRes
        public static final int style4252 = 4252;
        @StyleRes
        public static final int style4606 = 4606;
        @StyleRes
        public static final int style4569 = 4569;
        @StyleRes
        public static final int style4536 = 4536;
        @StyleRes
        public static final int style4398 = 4398;
        @StyleRes
        public static final int style4674 = 4674;
        @StyleRes
        public static final int style4269 = 4269;
        @StyleRes
        public static final int style4538 = 4538;
        @StyleRes
        public static final int style4766 = 4766;
        @StyleRes
        public static final int style4948 = 4948;
        @StyleRes
        public static final int style4658 = 4658;
        @StyleRes
        public static final int style4328 = 4328;
        @StyleRes
        public static final int style4508 = 4508;
        @StyleRes
        public static final int style4917 = 4917;
        @StyleRes
        public static final int style4290 = 4290;
        @StyleRes
        public static final int style4832 = 4832;
        @StyleRes
        public static final int style4473 = 4473;
        @StyleRes
        public static final int style4388 = 4388;
        @StyleRes
        public static final int style4258 = 4258;
        @StyleRes
        public static final int style4564 = 4564;
        @StyleRes
        public static final int style4908 = 4908;
        @StyleRes
        public static final int style4794 = 4794;
        @StyleRes
        public static final int style4284 = 4284;
        @StyleRes
        public static final int style4454 = 4454;
        @StyleRes
        public static final int style4512 = 4512;
        @StyleRes
        public static final int style4978 = 4978;
        @StyleRes
        public static final int style4700 = 4700;
        @StyleRes
        public static final int style4317 = 4317;
        @StyleRes
        public static final int style4488 = 4488;
        @StyleRes
        public static final int style4583 = 4583;
        @StyleRes
        public static final int style4534 = 4534;
        @StyleRes
        public static final int style4641 = 4641;
        @StyleRes
        public static final int style4812 = 4812;
        @StyleRes
        public static final int style4479 = 4479;
        @StyleRes
        public static final int style4620 = 4620;
        @StyleRes
        public static final int style4455 = 4455;
        @StyleRes
        public static final int style4514 = 4514;
        @StyleRes
        public static final int style4811 = 4811;
        @StyleRes
        public static final int style4733 = 4733;
        @StyleRes
        public static final int style4350 = 4350;
        @StyleRes
        public static final int style4251 = 4251;
        @StyleRes
        public static final int style4461 = 4461;
        @StyleRes
        public static final int style4373 = 4373;
        @StyleRes
        public static final int style4429 = 4429;
        @StyleRes
        public static final int style4706 = 4706;
        @StyleRes
        public static final int style4901 = 4901;
        @StyleRes
        public static final int style4649 = 4649;
        @StyleRes
        public static final int style4903 = 4903;
        @StyleRes
        public static final int style4752 = 4752;
        @StyleRes
        public static final int style4769 = 4769;
        @StyleRes
        public static final int style4527 = 4527;
        @StyleRes
        public static final int style4660 = 4660;
        @StyleRes
        public static final int style4348 = 4348;
        @StyleRes
        public static final int style4770 = 4770;
        @StyleRes
        public static final int style4628 = 4628;
        @StyleRes
        public static final int style4436 = 4436;
        @StyleRes
        public static final int style4248 = 4248;
        @StyleRes
        public static final int style4471 = 4471;
        @StyleRes
        public static final int style4531 = 4531;
        @StyleRes
        public static final int style4907 = 4907;
        @StyleRes
        public static final int style4574 = 4574;
        @StyleRes
        public static final int style4338 = 4338;
        @StyleRes
        public static final int style4236 = 4236;
        @StyleRes
        public static final int style4690 = 4690;
        @StyleRes
        public static final int style4772 = 4772;
        @StyleRes
        public static final int style4270 = 4270;
        @StyleRes
        public static final int style4399 = 4399;
        @StyleRes
        public static final int style4349 = 4349;
        @StyleRes
        public static final int style4753 = 4753;
        @StyleRes
        public static final int style4698 = 4698;
        @StyleRes
        public static final int style4758 = 4758;
        @StyleRes
        public static final int style4639 = 4639;
        @StyleRes
        public static final int style4296 = 4296;
        @StyleRes
        public static final int style4813 = 4813;
        @StyleRes
        public static final int style4369 = 4369;
        @StyleRes
        public static final int style4873 = 4873;
        @StyleRes
        public static final int style4586 = 4586;
        @StyleRes
        public static final int style4792 = 4792;
        @StyleRes
        public static final int style4715 = 4715;
        @StyleRes
        public static final int style4434 = 4434;
        @StyleRes
        public static final int style4372 = 4372;
        @StyleRes
        public static final int style4240 = 4240;
        @StyleRes
        public static final int style4619 = 4619;
        @StyleRes
        public static final int style4668 = 4668;
        @StyleRes
        public static final int style4681 = 4681;
        @StyleRes
        public static final int style4547 = 4547;
        @StyleRes
        public static final int style4263 = 4263;
        @StyleRes
        public static final int style4900 = 4900;
        @StyleRes
        public static final int style4721 = 4721;
        @StyleRes
        public static final int style4894 = 4894;
        @StyleRes
        public static final int style4299 = 4299;
        @StyleRes
        public static final int style4555 = 4555;
        @StyleRes
        public static final int style4509 = 4509;
        @StyleRes
        public static final int style4466 = 4466;
        @StyleRes
        public static final int style4725 = 4725;
        @StyleRes
        public static final int style4417 = 4417;
        @StyleRes
        public static final int style4407 = 4407;
        @StyleRes
        public static final int style4958 = 4958;
        @StyleRes
        public static final int style4879 = 4879;
        @StyleRes
        public static final int style4983 = 4983;
        @StyleRes
        public static final int style4474 = 4474;
        @StyleRes
        public static final int style4703 = 4703;
        @StyleRes
        public static final int style4881 = 4881;
        @StyleRes
        public static final int style4826 = 4826;
        @StyleRes
        public static final int style4962 = 4962;
        @StyleRes
        public static final int style4895 = 4895;
        @StyleRes
        public static final int style4395 = 4395;
        @StyleRes
        public static final int style4968 = 4968;
        @StyleRes
        public static final int style4972 = 4972;
        @StyleRes
        public static final int style4352 = 4352;
        @StyleRes
        public static final int style4249 = 4249;
        @StyleRes
        public static final int style4664 = 4664;
        @StyleRes
        public static final int style4310 = 4310;
        @StyleRes
        public static final int style4408 = 4408;
        @StyleRes
        public static final int style4510 = 4510;
        @StyleRes
        public static final int style4610 = 4610;
        @StyleRes
        public static final int style4880 = 4880;
        @StyleRes
        public static final int style4575 = 4575;
        @StyleRes
        public static final int style4385 = 4385;
        @StyleRes
        public static final int style4653 = 4653;
        @StyleRes
        public static final int style4836 = 4836;
        @StyleRes
        public static final int style4712 = 4712;
        @StyleRes
        public static final int style4872 = 4872;
        @StyleRes
        public static final int style4892 = 4892;
        @StyleRes
        public static final int style4267 = 4267;
        @StyleRes
        public static final int style4844 = 4844;
        @StyleRes
        public static final int style4579 = 4579;
        @StyleRes
        public static final int style4494 = 4494;
        @StyleRes
        public static final int style4977 = 4977;
        @StyleRes
        public static final int style4331 = 4331;
        @StyleRes
        public static final int style4241 = 4241;
        @StyleRes
        public static final int style4847 = 4847;
        @StyleRes
        public static final int style4261 = 4261;
        @StyleRes
        public static final int style4701 = 4701;
        @StyleRes
        public static final int style4975 = 4975;
        @StyleRes
        public static final int style4805 = 4805;
        @StyleRes
        public static final int style4321 = 4321;
        @StyleRes
        public static final int style4406 = 4406;
        @StyleRes
        public static final int style4364 = 4364;
        @StyleRes
        public static final int style4670 = 4670;
        @StyleRes
        public static final int style4919 = 4919;
        @StyleRes
        public static final int style4250 = 4250;
        @StyleRes
        public static final int style4355 = 4355;
        @StyleRes
        public static final int style4849 = 4849;
        @StyleRes
        public static final int style4869 = 4869;
        @StyleRes
        public static final int style4326 = 4326;
        @StyleRes
        public static final int style4666 = 4666;
        @StyleRes
        public static final int style4970 = 4970;
        @StyleRes
        public static final int style4379 = 4379;
        @StyleRes
        public static final int style4603 = 4603;
        @StyleRes
        public static final int style4768 = 4768;
        @StyleRes
        public static final int style4817 = 4817;
        @StyleRes
        public static final int style4605 = 4605;
        @StyleRes
        public static final int style4714 = 4714;
        @StyleRes
        public static final int style4952 = 4952;
        @StyleRes
        public static final int style4763 = 4763;
        @StyleRes
        public static final int style4778 = 4778;
        @StyleRes
        public static final int style4446 = 4446;
        @StyleRes
        public static final int style4643 = 4643;
        @StyleRes
        public static final int style4329 = 4329;
        @StyleRes
        public static final int style4785 = 4785;
        @StyleRes
        public static final int style4825 = 4825;
        @StyleRes
        public static final int style4521 = 4521;
        @StyleRes
        public static final int style4499 = 4499;
        @StyleRes
        public static final int style4644 = 4644;
        @StyleRes
        public static final int style4749 = 4749;
        @StyleRes
        public static final int style4282 = 4282;
        @StyleRes
        public static final int style4624 = 4624;
        @StyleRes
        public static final int style4735 = 4735;
        @StyleRes
        public static final int style4739 = 4739;
        @StyleRes
        public static final int style4450 = 4450;
        @StyleRes
        public static final int style4830 = 4830;
        @StyleRes
        public static final int style4447 = 4447;
        @StyleRes
        public static final int style4974 = 4974;
        @StyleRes
        public static final int style4397 = 4397;
        @StyleRes
        public static final int style4685 = 4685;
        @StyleRes
        public static final int style4855 = 4855;
        @StyleRes
        public static final int style4944 = 4944;
        @StyleRes
        public static final int style4963 = 4963;
        @StyleRes
        public static final int style4940 = 4940;
        @StyleRes
        public static final int style4470 = 4470;
        @StyleRes
        public static final int style4303 = 4303;
        @StyleRes
        public static final int style4819 = 4819;
        @StyleRes
        public static final int style4274 = 4274;
        @StyleRes
        public static final int style4301 = 4301;
        @StyleRes
        public static final int style4581 = 4581;
        @StyleRes
        public static final int style4584 = 4584;
        @StyleRes
        public static final int style4709 = 4709;
        @StyleRes
        public static final int style4765 = 4765;
        @StyleRes
        public static final int style4875 = 4875;
        @StyleRes
        public static final int style4552 = 4552;
        @StyleRes
        public static final int style4672 = 4672;
        @StyleRes
        public static final int style4239 = 4239;
        @StyleRes
        public static final int style4885 = 4885;
        @StyleRes
        public static final int style4868 = 4868;
        @StyleRes
        public static final int style4486 = 4486;
        @StyleRes
        public static final int style4253 = 4253;
        @StyleRes
        public static final int style4775 = 4775;
        @StyleRes
        public static final int style4747 = 4747;
        @StyleRes
        public static final int style4404 = 4404;
        @StyleRes
        public static final int style4632 = 4632;
        @StyleRes
        public static final int style4692 = 4692;
        @StyleRes
        public static final int style4312 = 4312;
        @StyleRes
        public static final int style4433 = 4433;
        @StyleRes
        public static final int style4515 = 4515;
        @StyleRes
        public static final int style4887 = 4887;
        @StyleRes
        public static final int style4420 = 4420;
        @StyleRes
        public static final int style4607 = 4607;
        @StyleRes
        public static final int style4333 = 4333;
        @StyleRes
        public static final int style4837 = 4837;
        @StyleRes
        public static final int style4788 = 4788;
        @StyleRes
        public static final int style4800 = 4800;
        @StyleRes
        public static final int style4394 = 4394;
        @StyleRes
        public static final int style4969 = 4969;
        @StyleRes
        public static final int style4838 = 4838;
        @StyleRes
        public static final int style4376 = 4376;
        @StyleRes
        public static final int style4629 = 4629;
        @StyleRes
        public static final int style4854 = 4854;
        @StyleRes
        public static final int style4476 = 4476;
        @StyleRes
        public static final int style4673 = 4673;
        @StyleRes
        public static final int style4784 = 4784;
        @StyleRes
        public static final int style4979 = 4979;
        @StyleRes
        public static final int style4598 = 4598;
        @StyleRes
        public static final int style4384 = 4384;
        @StyleRes
        public static final int style4913 = 4913;
        @StyleRes
        public static final int style4380 = 4380;
        @StyleRes
        public static final int style4518 = 4518;
        @StyleRes
        public static final int style4322 = 4322;
        @StyleRes
        public static final int style4723 = 4723;
        @StyleRes
        public static final int style4889 = 4889;
        @StyleRes
        public static final int style4597 = 4597;
        @StyleRes
        public static final int style4565 = 4565;
        @StyleRes
        public static final int style4259 = 4259;
        @StyleRes
        public static final int style4405 = 4405;
        @StyleRes
        public static final int style4347 = 4347;
        @StyleRes
        public static final int style4645 = 4645;
        @StyleRes
        public static final int style4453 = 4453;
        @StyleRes
        public static final int style4857 = 4857;
        @StyleRes
        public static final int style4704 = 4704;
        @StyleRes
        public static final int style4557 = 4557;
        @StyleRes
        public static final int style4562 = 4562;
        @StyleRes
        public static final int style4432 = 4432;
        @StyleRes
        public static final int style4570 = 4570;
        @StyleRes
        public static final int style4941 = 4941;
        @StyleRes
        public static final int style4686 = 4686;
        @StyleRes
        public static final int style4634 = 4634;
        @StyleRes
        public static final int style4513 = 4513;
        @StyleRes
        public static final int style4738 = 4738;
        @StyleRes
        public static final int style4242 = 4242;
        @StyleRes
        public static final int style4878 = 4878;
        @StyleRes
        public static final int style4626 = 4626;
        @StyleRes
        public static final int style4391 = 4391;
        @StyleRes
        public static final int style4517 = 4517;
        @StyleRes
        public static final int style4544 = 4544;
        /**
         * Last entry of the group. New style constants can go anywhere in the class, because the
         * declaration order of static final ints affects neither their values nor how callers
         * resolve them.
         */
        @StyleRes
        public static final int style4319 = 4319;

        /**
         * Holds only int constants and no behaviour. Every field is a static final int set from a literal,
         * which makes it a compile-time constant. Java copies such a value into each class that reads it.
         * A changed value therefore reaches only the callers that are recompiled, and stale copies
         * elsewhere keep the old number. Because they are constants, these fields can also serve as switch
         * case labels.
         */

        /**
         * Each name is "style" followed by the decimal form of that field's own hex value. Java
         * rejects two fields with the same name, so as long as this rule holds, no two fields can
         * share a value. A new entry should follow the same rule, with its name built from its value.
         * The fields are in no numeric order. Callers reach them by name, so moving lines changes
         * nothing. The values run from 0x108b (4235) to 0x1378 (4984), and many numbers in that span
         * have no field.
         */
        @StyleRes public static final int style4318 = 0x10de;
        @StyleRes public static final int style4846 = 0x12ee;
        @StyleRes public static final int style4633 = 0x1219;
        @StyleRes public static final int style4422 = 0x1146;
        @StyleRes public static final int style4354 = 0x1102;
        @StyleRes public static final int style4288 = 0x10c0;
        @StyleRes public static final int style4602 = 0x11fa;
        @StyleRes public static final int style4702 = 0x125e;
        @StyleRes public static final int style4297 = 0x10c9;
        /**
         * Another example of the rule: 0x135d = 0x1300 + 0x5d = 4864 + 93 = 4957.
         */
        @StyleRes public static final int style4957 = 0x135d;
        @StyleRes public static final int style4566 = 0x11d6;
        @StyleRes public static final int style4464 = 0x1170;
        @StyleRes public static final int style4523 = 0x11ab;
        @StyleRes public static final int style4462 = 0x116e;
        @StyleRes public static final int style4561 = 0x11d1;
        @StyleRes public static final int style4335 = 0x10ef;
        @StyleRes public static final int style4651 = 0x122b;
        @StyleRes public static final int style4693 = 0x1255;
        @StyleRes public static final int style4732 = 0x127c;
        @StyleRes public static final int style4843 = 0x12eb;
        @StyleRes public static final int style4495 = 0x118f;
        /**
         * 0x1318 = 4864 + 24 = 4888. Hex digits above 9 are not needed for the rule to hold; only
         * the decimal total has to match the name.
         */
        @StyleRes public static final int style4888 = 0x1318;
        @StyleRes public static final int style4442 = 0x115a;
        @StyleRes public static final int style4342 = 0x10f6;
        @StyleRes public static final int style4438 = 0x1156;
        @StyleRes public static final int style4386 = 0x1122;
        @StyleRes public static final int style4351 = 0x10ff;
        @StyleRes public static final int style4541 = 0x11bd;
        @StyleRes public static final int style4266 = 0x10aa;
        @StyleRes public static final int style4745 = 0x1289;
        @StyleRes public static final int style4796 = 0x12bc;
        @StyleRes public static final int style4501 = 0x1195;
        @StyleRes public static final int style4833 = 0x12e1;
        @StyleRes public static final int style4965 = 0x1365;
        @StyleRes public static final int style4877 = 0x130d;
        @StyleRes public static final int style4797 = 0x12bd;
        @StyleRes public static final int style4609 = 0x1201;
        @StyleRes public static final int style4737 = 0x1281;
        @StyleRes public static final int style4662 = 0x1236;
        @StyleRes public static final int style4699 = 0x125b;
        @StyleRes public static final int style4718 = 0x126e;
        @StyleRes public static final int style4600 = 0x11f8;
        @StyleRes public static final int style4661 = 0x1235;
        @StyleRes public static final int style4327 = 0x10e7;
        @StyleRes public static final int style4551 = 0x11c7;
        @StyleRes public static final int style4711 = 0x1267;
        @StyleRes public static final int style4740 = 0x1284;
        @StyleRes public static final int style4724 = 0x1274;
        @StyleRes public static final int style4247 = 0x1097;
        @StyleRes public static final int style4782 = 0x12ae;
        @StyleRes public static final int style4582 = 0x11e6;
        @StyleRes public static final int style4679 = 0x1247;
        @StyleRes public static final int style4426 = 0x114a;
        @StyleRes public static final int style4576 = 0x11e0;
        @StyleRes public static final int style4929 = 0x1341;
        @StyleRes public static final int style4654 = 0x122e;
        @StyleRes public static final int style4981 = 0x1375;
        @StyleRes public static final int style4457 = 0x1169;
        @StyleRes public static final int style4618 = 0x120a;
        @StyleRes public static final int style4905 = 0x1329;
        @StyleRes public static final int style4414 = 0x113e;
        @StyleRes public static final int style4554 = 0x11ca;
        @StyleRes public static final int style4790 = 0x12b6;
        @StyleRes public static final int style4313 = 0x10d9;
        @StyleRes public static final int style4884 = 0x1314;
        @StyleRes public static final int style4667 = 0x123b;
        @StyleRes public static final int style4859 = 0x12fb;
        @StyleRes public static final int style4378 = 0x111a;
        @StyleRes public static final int style4671 = 0x123f;
        @StyleRes public static final int style4934 = 0x1346;
        @StyleRes public static final int style4412 = 0x113c;
        @StyleRes public static final int style4254 = 0x109e;
        @StyleRes public static final int style4874 = 0x130a;
        @StyleRes public static final int style4705 = 0x1261;
        @StyleRes public static final int style4393 = 0x1129;
        @StyleRes public static final int style4656 = 0x1230;
        @StyleRes public static final int style4390 = 0x1126;
        @StyleRes public static final int style4256 = 0x10a0;
        @StyleRes public static final int style4676 = 0x1244;
        @StyleRes public static final int style4387 = 0x1123;
        @StyleRes public static final int style4548 = 0x11c4;
        @StyleRes public static final int style4646 = 0x1226;
        @StyleRes public static final int style4324 = 0x10e4;
        @StyleRes public static final int style4727 = 0x1277;
        @StyleRes public static final int style4593 = 0x11f1;
        @StyleRes public static final int style4760 = 0x1298;
        @StyleRes public static final int style4503 = 0x1197;
        @StyleRes public static final int style4340 = 0x10f4;
        @StyleRes public static final int style4359 = 0x1107;
        @StyleRes public static final int style4371 = 0x1113;
        @StyleRes public static final int style4511 = 0x119f;
        @StyleRes public static final int style4344 = 0x10f8;
        @StyleRes public static final int style4577 = 0x11e1;
        @StyleRes public static final int style4542 = 0x11be;
        @StyleRes public static final int style4942 = 0x134e;
        @StyleRes public static final int style4533 = 0x11b5;
        @StyleRes public static final int style4526 = 0x11ae;
        @StyleRes public static final int style4449 = 0x1161;
        @StyleRes public static final int style4545 = 0x11c1;
        @StyleRes public static final int style4281 = 0x10b9;
        @StyleRes public static final int style4801 = 0x12c1;
        @StyleRes public static final int style4580 = 0x11e4;
        @StyleRes public static final int style4909 = 0x132d;
        @StyleRes public static final int style4816 = 0x12d0;
        @StyleRes public static final int style4490 = 0x118a;
        @StyleRes public static final int style4810 = 0x12ca;
        @StyleRes public static final int style4684 = 0x124c;
        @StyleRes public static final int style4275 = 0x10b3;
        @StyleRes public static final int style4563 = 0x11d3;
        @StyleRes public static final int style4767 = 0x129f;
        @StyleRes public static final int style4483 = 0x1183;
        @StyleRes public static final int style4381 = 0x111d;
        @StyleRes public static final int style4783 = 0x12af;
        @StyleRes public static final int style4529 = 0x11b1;
        @StyleRes public static final int style4475 = 0x117b;
        @StyleRes public static final int style4484 = 0x1184;
        @StyleRes public static final int style4596 = 0x11f4;
        @StyleRes public static final int style4286 = 0x10be;
        @StyleRes public static final int style4543 = 0x11bf;
        @StyleRes public static final int style4276 = 0x10b4;
        @StyleRes public static final int style4283 = 0x10bb;
        @StyleRes public static final int style4448 = 0x1160;
        @StyleRes public static final int style4931 = 0x1343;
        @StyleRes public static final int style4780 = 0x12ac;
        @StyleRes public static final int style4773 = 0x12a5;
        @StyleRes public static final int style4893 = 0x131d;
        @StyleRes public static final int style4840 = 0x12e8;
        @StyleRes public static final int style4625 = 0x1211;
        @StyleRes public static final int style4719 = 0x126f;
        @StyleRes public static final int style4396 = 0x112c;
        @StyleRes public static final int style4353 = 0x1101;
        /**
         * This is the lowest value in the class: 0x108b = 4096 + 128 + 11 = 4235. An entry below
         * it would widen the range given above the class.
         */
        @StyleRes public static final int style4235 = 0x108b;
        @StyleRes public static final int style4953 = 0x1359;
        @StyleRes public static final int style4926 = 0x133e;
        @StyleRes public static final int style4776 = 0x12a8;
        @StyleRes public static final int style4818 = 0x12d2;
        @StyleRes public static final int style4822 = 0x12d6;
        @StyleRes public static final int style4683 = 0x124b;
        @StyleRes public static final int style4726 = 0x1276;
        @StyleRes public static final int style4904 = 0x1328;
        @StyleRes public static final int style4336 = 0x10f0;
        @StyleRes public static final int style4307 = 0x10d3;
        @StyleRes public static final int style4707 = 0x1263;
        @StyleRes public static final int style4411 = 0x113b;
        @StyleRes public static final int style4922 = 0x133a;
        @StyleRes public static final int style4341 = 0x10f5;
        @StyleRes public static final int style4689 = 0x1251;
        @StyleRes public static final int style4655 = 0x122f;
        @StyleRes public static final int style4506 = 0x119a;
        @StyleRes public static final int style4850 = 0x12f2;
        @StyleRes public static final int style4365 = 0x110d;
        @StyleRes public static final int style4487 = 0x1187;
        @StyleRes public static final int style4467 = 0x1173;
        @StyleRes public static final int style4589 = 0x11ed;
        @StyleRes public static final int style4567 = 0x11d7;
        @StyleRes public static final int style4316 = 0x10dc;
        @StyleRes public static final int style4389 = 0x1125;
        @StyleRes public static final int style4955 = 0x135b;
        @StyleRes public static final int style4460 = 0x116c;
        @StyleRes public static final int style4305 = 0x10d1;
        @StyleRes public static final int style4960 = 0x1360;
        @StyleRes public static final int style4659 = 0x1233;
        @StyleRes public static final int style4478 = 0x117e;
        @StyleRes public static final int style4793 = 0x12b9;
        @StyleRes public static final int style4430 = 0x114e;
        @StyleRes public static final int style4920 = 0x1338;
        @StyleRes public static final int style4280 = 0x10b8;
        @StyleRes public static final int style4441 = 0x1159;
        @StyleRes public static final int style4961 = 0x1361;
        @StyleRes public static final int style4500 = 0x1194;
        @StyleRes public static final int style4623 = 0x120f;
        @StyleRes public static final int style4291 = 0x10c3;
        @StyleRes public static final int style4304 = 0x10d0;
        @StyleRes public static final int style4428 = 0x114c;
        @StyleRes public static final int style4320 = 0x10e0;
        @StyleRes public static final int style4360 = 0x1108;
        @StyleRes public static final int style4637 = 0x121d;
        @StyleRes public static final int style4278 = 0x10b6;
        @StyleRes public static final int style4842 = 0x12ea;
        @StyleRes public static final int style4435 = 0x1153;
        @StyleRes public static final int style4743 = 0x1287;
        @StyleRes public static final int style4287 = 0x10bf;
        @StyleRes public static final int style4366 = 0x110e;
        @StyleRes public static final int style4368 = 0x1110;
        @StyleRes public static final int style4890 = 0x131a;
        @StyleRes public static final int style4264 = 0x10a8;
        @StyleRes public static final int style4759 = 0x1297;
        @StyleRes public static final int style4332 = 0x10ec;
        @StyleRes public static final int style4866 = 0x1302;
        @StyleRes public static final int style4498 = 0x1192;
        @StyleRes public static final int style4835 = 0x12e3;
        @StyleRes public static final int style4657 = 0x1231;
        @StyleRes public static final int style4617 = 0x1209;
        @StyleRes public static final int style4556 = 0x11cc;
        @StyleRes public static final int style4687 = 0x124f;
        @StyleRes public static final int style4403 = 0x1133;
        @StyleRes public static final int style4265 = 0x10a9;
        @StyleRes public static final int style4631 = 0x1217;
        @StyleRes public static final int style4489 = 0x1189;
        @StyleRes public static final int style4553 = 0x11c9;
        @StyleRes public static final int style4613 = 0x1205;
        @StyleRes public static final int style4949 = 0x1355;
        @StyleRes public static final int style4383 = 0x111f;
        @StyleRes public static final int style4419 = 0x1143;
        @StyleRes public static final int style4871 = 0x1307;
        @StyleRes public static final int style4959 = 0x135f;
        @StyleRes public static final int style4357 = 0x1105;
        @StyleRes public static final int style4524 = 0x11ac;
        @StyleRes public static final int style4865 = 0x1301;
        @StyleRes public static final int style4502 = 0x1196;
        @StyleRes public static final int style4914 = 0x1332;
        @StyleRes public static final int style4930 = 0x1342;
        @StyleRes public static final int style4896 = 0x1320;
        @StyleRes public static final int style4402 = 0x1132;
        @StyleRes public static final int style4697 = 0x1259;
        @StyleRes public static final int style4604 = 0x11fc;
        @StyleRes public static final int style4377 = 0x1119;
        @StyleRes public static final int style4289 = 0x10c1;
        @StyleRes public static final int style4943 = 0x134f;
        @StyleRes public static final int style4635 = 0x121b;
        @StyleRes public static final int style4918 = 0x1336;
        @StyleRes public static final int style4392 = 0x1128;
        @StyleRes public static final int style4585 = 0x11e9;
        @StyleRes public static final int style4330 = 0x10ea;
        @StyleRes public static final int style4933 = 0x1345;
        @StyleRes public static final int style4497 = 0x1191;
        @StyleRes public static final int style4677 = 0x1245;
        @StyleRes public static final int style4862 = 0x12fe;
        @StyleRes public static final int style4595 = 0x11f3;
        @StyleRes public static final int style4927 = 0x133f;
        @StyleRes public static final int style4465 = 0x1171;
        @StyleRes public static final int style4469 = 0x1175;
        @StyleRes public static final int style4678 = 0x1246;
        @StyleRes public static final int style4361 = 0x1109;
        @StyleRes public static final int style4746 = 0x128a;
        @StyleRes public static final int style4537 = 0x11b9;
        @StyleRes public static final int style4421 = 0x1145;
        @StyleRes public static final int style4736 = 0x1280;
        @StyleRes public static final int style4691 = 0x1253;
        /**
         * This is the highest value in the class: 0x1378 = 4864 + 7 * 16 + 8 = 4984. An entry
         * above it would widen the range given above the class.
         */
        @StyleRes public static final int style4984 = 0x1378;
        @StyleRes public static final int style4356 = 0x1104;
        @StyleRes public static final int style4834 = 0x12e2;
        @StyleRes public static final int style4424 = 0x1148;
        @StyleRes public static final int style4444 = 0x115c;
        @StyleRes public static final int style4924 = 0x133c;
        @StyleRes public static final int style4362 = 0x110a;
        @StyleRes public static final int style4445 = 0x115d;
        @StyleRes public static final int style4293 = 0x10c5;
        @StyleRes public static final int style4451 = 0x1163;
        @StyleRes public static final int style4308 = 0x10d4;
        @StyleRes public static final int style4755 = 0x1293;
        @StyleRes public static final int style4761 = 0x1299;
        @StyleRes public static final int style4939 = 0x134b;
        @StyleRes public static final int style4245 = 0x1095;
        @StyleRes public static final int style4630 = 0x1216;
        @StyleRes public static final int style4410 = 0x113a;
        @StyleRes public static final int style4652 = 0x122c;
        @StyleRes public static final int style4756 = 0x1294;
        @StyleRes public static final int style4863 = 0x12ff;
        @StyleRes public static final int style4343 = 0x10f7;
        @StyleRes public static final int style4260 = 0x10a4;
        @StyleRes public static final int style4809 = 0x12c9;
        @StyleRes public static final int style4413 = 0x113d;
        @StyleRes public static final int style4720 = 0x1270;
        @StyleRes public static final int style4255 = 0x109f;
        @StyleRes public static final int style4779 = 0x12ab;
        @StyleRes public static final int style4614 = 0x1206;
        @StyleRes public static final int style4741 = 0x1285;
        @StyleRes public static final int style4803 = 0x12c3;
        @StyleRes public static final int style4717 = 0x126d;
        @StyleRes public static final int style4648 = 0x1228;
        @StyleRes public static final int style4928 = 0x1340;
        @StyleRes public static final int style4731 = 0x127b;
        @StyleRes public static final int style4306 = 0x10d2;
        @StyleRes public static final int style4964 = 0x1364;
        @StyleRes public static final int style4841 = 0x12e9;
        @StyleRes public static final int style4858 = 0x12fa;
        @StyleRes public static final int style4315 = 0x10db;
        @StyleRes public static final int style4831 = 0x12df;
        @StyleRes public static final int style4615 = 0x1207;
        @StyleRes public static final int style4757 = 0x1295;
        @StyleRes public static final int style4786 = 0x12b2;
        @StyleRes public static final int style4592 = 0x11f0;
        @StyleRes public static final int style4911 = 0x132f;
        @StyleRes public static final int style4951 = 0x1357;
        @StyleRes public static final int style4440 = 0x1158;
        @StyleRes public static final int style4298 = 0x10ca;
        @StyleRes public static final int style4708 = 0x1264;
        @StyleRes public static final int style4463 = 0x116f;
        @StyleRes public static final int style4688 = 0x1250;
        @StyleRes public static final int style4912 = 0x1330;
        @StyleRes public static final int style4640 = 0x1220;
        @StyleRes public static final int style4945 = 0x1351;
        @StyleRes public static final int style4823 = 0x12d7;
        @StyleRes public static final int style4716 = 0x126c;
        @StyleRes public static final int style4694 = 0x1256;
        @StyleRes public static final int style4828 = 0x12dc;
        @StyleRes public static final int style4345 = 0x10f9;
        @StyleRes public static final int style4482 = 0x1182;
        @StyleRes public static final int style4751 = 0x128f;
        @StyleRes public static final int style4493 = 0x118d;
        @StyleRes public static final int style4638 = 0x121e;
        @StyleRes public static final int style4277 = 0x10b5;
        @StyleRes public static final int style4867 = 0x1303;
        @StyleRes public static final int style4781 = 0x12ad;
        @StyleRes public static final int style4665 = 0x1239;
        @StyleRes public static final int style4375 = 0x1117;
        @StyleRes public static final int style4415 = 0x113f;
        @StyleRes public static final int style4418 = 0x1142;
        @StyleRes public static final int style4627 = 0x1213;
        @StyleRes public static final int style4481 = 0x1181;
        @StyleRes public static final int style4492 = 0x118c;
        @StyleRes public static final int style4906 = 0x132a;
        @StyleRes public static final int style4864 = 0x1300;
        @StyleRes public static final int style4883 = 0x1313;
        @StyleRes public static final int style4374 = 0x1116;
        @StyleRes public static final int style4367 = 0x110f;
        @StyleRes public static final int style4771 = 0x12a3;
        @StyleRes public static final int style4346 = 0x10fa;
        @StyleRes public static final int style4285 = 0x10bd;
        @StyleRes public static final int style4853 = 0x12f5;
        @StyleRes public static final int style4742 = 0x1286;
        @StyleRes public static final int style4292 = 0x10c4;
        @StyleRes public static final int style4550 = 0x11c6;
        @StyleRes public static final int style4898 = 0x1322;
        @StyleRes public static final int style4795 = 0x12bb;
        @StyleRes public static final int style4268 = 0x10ac;
        @StyleRes public static final int style4845 = 0x12ed;
        @StyleRes public static final int style4829 = 0x12dd;
        @StyleRes public static final int style4947 = 0x1353;
        @StyleRes public static final int style4815 = 0x12cf;
        @StyleRes public static final int style4309 = 0x10d5;
        @StyleRes public static final int style4423 = 0x1147;
        @StyleRes public static final int style4680 = 0x1248;
        @StyleRes public static final int style4572 = 0x11dc;
        @StyleRes public static final int style4468 = 0x1174;
        @StyleRes public static final int style4496 = 0x1190;
        @StyleRes public static final int style4923 = 0x133b;
        @StyleRes public static final int style4682 = 0x124a;
        @StyleRes public static final int style4522 = 0x11aa;
        @StyleRes public static final int style4827 = 0x12db;
        @StyleRes public static final int style4504 = 0x1198;
        @StyleRes public static final int style4886 = 0x1316;
        @StyleRes public static final int style4477 = 0x117d;
        @StyleRes public static final int style4300 = 0x10cc;
        @StyleRes public static final int style4915 = 0x1333;
        @StyleRes public static final int style4616 = 0x1208;
        @StyleRes public static final int style4528 = 0x11b0;
        @StyleRes public static final int style4409 = 0x1139;
        @StyleRes public static final int style4762 = 0x129a;
        @StyleRes public static final int style4971 = 0x136b;
        @StyleRes public static final int style4243 = 0x1093;
        /**
         * The last line carries no special meaning; it is not the highest or lowest value. A new
         * entry can go anywhere in the block.
         */
        @StyleRes public static final int style4587 = 0x11eb;

        /**
         * Holds resource ids as plain int constants grouped by kind. The ranges do not overlap: plurals
         * 3994, strings 3995 to 4234, styles 4236 to 4966. A new value should stay clear of all three, or
         * one id would name two resources.
         */

        /**
         * Style ids, each named after its own value, such as style4236 = 4236. If a value changes, the
         * field should be renamed with it, or the name will show the wrong id.
         */
        /**
         * The StyleRes annotation lets Android lint warn when this int goes to a parameter that
         * expects a different resource kind. Plain int arithmetic or storage drops that check.
         */
        @androidx.annotation.StyleRes
        public static final int style4621 = 4621;
        @androidx.annotation.StyleRes
        public static final int style4814 = 4814;
        @androidx.annotation.StyleRes
        public static final int style4591 = 4591;
        @androidx.annotation.StyleRes
        public static final int style4696 = 4696;
        @androidx.annotation.StyleRes
        public static final int style4594 = 4594;
        @androidx.annotation.StyleRes
        public static final int style4588 = 4588;
        @androidx.annotation.StyleRes
        public static final int style4516 = 4516;
        @androidx.annotation.StyleRes
        public static final int style4966 = 4966;
        @androidx.annotation.StyleRes
        public static final int style4416 = 4416;
        @androidx.annotation.StyleRes
        public static final int style4936 = 4936;
        @androidx.annotation.StyleRes
        public static final int style4899 = 4899;
        @androidx.annotation.StyleRes
        public static final int style4611 = 4611;
        @androidx.annotation.StyleRes
        public static final int style4549 = 4549;
        @androidx.annotation.StyleRes
        public static final int style4750 = 4750;
        @androidx.annotation.StyleRes
        public static final int style4311 = 4311;
        @androidx.annotation.StyleRes
        public static final int style4314 = 4314;
        @androidx.annotation.StyleRes
        public static final int style4507 = 4507;
        @androidx.annotation.StyleRes
        public static final int style4535 = 4535;
        @androidx.annotation.StyleRes
        public static final int style4439 = 4439;
        @androidx.annotation.StyleRes
        public static final int style4748 = 4748;
        @androidx.annotation.StyleRes
        public static final int style4856 = 4856;
        @androidx.annotation.StyleRes
        public static final int style4650 = 4650;
        @androidx.annotation.StyleRes
        public static final int style4722 = 4722;
        @androidx.annotation.StyleRes
        public static final int style4870 = 4870;
        @androidx.annotation.StyleRes
        public static final int style4932 = 4932;
        @androidx.annotation.StyleRes
        public static final int style4279 = 4279;
        @androidx.annotation.StyleRes
        public static final int style4431 = 4431;
        @androidx.annotation.StyleRes
        public static final int style4443 = 4443;
        @androidx.annotation.StyleRes
        public static final int style4456 = 4456;
        @androidx.annotation.StyleRes
        public static final int style4636 = 4636;
        @androidx.annotation.StyleRes
        public static final int style4938 = 4938;
        @androidx.annotation.StyleRes
        public static final int style4358 = 4358;
        @androidx.annotation.StyleRes
        public static final int style4861 = 4861;
        @androidx.annotation.StyleRes
        public static final int style4851 = 4851;
        @androidx.annotation.StyleRes
        public static final int style4839 = 4839;
        @androidx.annotation.StyleRes
        public static final int style4459 = 4459;
        @androidx.annotation.StyleRes
        public static final int style4820 = 4820;
        @androidx.annotation.StyleRes
        public static final int style4532 = 4532;
        @androidx.annotation.StyleRes
        public static final int style4427 = 4427;
        @androidx.annotation.StyleRes
        public static final int style4663 = 4663;
        @androidx.annotation.StyleRes
        public static final int style4669 = 4669;
        @androidx.annotation.StyleRes
        public static final int style4728 = 4728;
        @androidx.annotation.StyleRes
        public static final int style4777 = 4777;
        @androidx.annotation.StyleRes
        public static final int style4273 = 4273;
        @androidx.annotation.StyleRes
        public static final int style4401 = 4401;
        @androidx.annotation.StyleRes
        public static final int style4568 = 4568;
        @androidx.annotation.StyleRes
        public static final int style4520 = 4520;
        @androidx.annotation.StyleRes
        public static final int style4876 = 4876;
        @androidx.annotation.StyleRes
        public static final int style4744 = 4744;
        @androidx.annotation.StyleRes
        public static final int style4323 = 4323;
        @androidx.annotation.StyleRes
        public static final int style4806 = 4806;
        @androidx.annotation.StyleRes
        public static final int style4525 = 4525;
        @androidx.annotation.StyleRes
        public static final int style4787 = 4787;
        @androidx.annotation.StyleRes
        public static final int style4675 = 4675;
        @androidx.annotation.StyleRes
        public static final int style4882 = 4882;
        @androidx.annotation.StyleRes
        public static final int style4824 = 4824;
        @androidx.annotation.StyleRes
        public static final int style4337 = 4337;
        @androidx.annotation.StyleRes
        public static final int style4622 = 4622;
    }

    /**
     * String ids, named the same way as the styles: the number in the name is the value. For
     * example, string3995 is 3995, the lowest in this group, and string4234 is the highest.
     */
    public static final class Strings {
        /**
         * StringRes marks these ints for lint, so passing one where a style or plural id is
         * expected can be flagged. The value itself is only an int and carries no kind at run
         * time.
         */
        @androidx.annotation.StringRes
        public static final int string3998 = 3998;
        @androidx.annotation.StringRes
        public static final int string4232 = 4232;
        @androidx.annotation.StringRes
        public static final int string4062 = 4062;
        @androidx.annotation.StringRes
        public static final int string4094 = 4094;
        @androidx.annotation.StringRes
        public static final int string4123 = 4123;
        @androidx.annotation.StringRes
        public static final int string4099 = 4099;
        @androidx.annotation.StringRes
        public static final int string4017 = 4017;
        @androidx.annotation.StringRes
        public static final int string3997 = 3997;
        @androidx.annotation.StringRes
        public static final int string4085 = 4085;
        @androidx.annotation.StringRes
        public static final int string4004 = 4004;
        @androidx.annotation.StringRes
        public static final int string4160 = 4160;
        @androidx.annotation.StringRes
        public static final int string4212 = 4212;
        @androidx.annotation.StringRes
        public static final int string4054 = 4054;
        @androidx.annotation.StringRes
        public static final int string4031 = 4031;
        @androidx.annotation.StringRes
        public static final int string4142 = 4142;
        @androidx.annotation.StringRes
        public static final int string4022 = 4022;
        @androidx.annotation.StringRes
        public static final int string4218 = 4218;
        @androidx.annotation.StringRes
        public static final int string4185 = 4185;
        @androidx.annotation.StringRes
        public static final int string4130 = 4130;
        @androidx.annotation.StringRes
        public static final int string4197 = 4197;
        @androidx.annotation.StringRes
        public static final int string4032 = 4032;
        @androidx.annotation.StringRes
        public static final int string4055 = 4055;
        @androidx.annotation.StringRes
        public static final int string4012 = 4012;
        @androidx.annotation.StringRes
        public static final int string4158 = 4158;
        @androidx.annotation.StringRes
        public static final int string4029 = 4029;
        @androidx.annotation.StringRes
        public static final int string4088 = 4088;
        @androidx.annotation.StringRes
        public static final int string4050 = 4050;
        @androidx.annotation.StringRes
        public static final int string4233 = 4233;
        @androidx.annotation.StringRes
        public static final int string4148 = 4148;
        @androidx.annotation.StringRes
        public static final int string4018 = 4018;
        @androidx.annotation.StringRes
        public static final int string4044 = 4044;
        @androidx.annotation.StringRes
        public static final int string4214 = 4214;
        @androidx.annotation.StringRes
        public static final int string4077 = 4077;
        @androidx.annotation.StringRes
        public static final int string4215 = 4215;
        @androidx.annotation.StringRes
        public static final int string4110 = 4110;
        @androidx.annotation.StringRes
        public static final int string4011 = 4011;
        @androidx.annotation.StringRes
        public static final int string4221 = 4221;
        @androidx.annotation.StringRes
        public static final int string4133 = 4133;
        @androidx.annotation.StringRes
        public static final int string4189 = 4189;
        @androidx.annotation.StringRes
        public static final int string4108 = 4108;
        @androidx.annotation.StringRes
        public static final int string4196 = 4196;
        @androidx.annotation.StringRes
        public static final int string4008 = 4008;
        @androidx.annotation.StringRes
        public static final int string4231 = 4231;
        @androidx.annotation.StringRes
        public static final int string4098 = 4098;
        @androidx.annotation.StringRes
        public static final int string3996 = 3996;
        @androidx.annotation.StringRes
        public static final int string4030 = 4030;
        @androidx.annotation.StringRes
        public static final int string4159 = 4159;
        @androidx.annotation.StringRes
        public static final int string4109 = 4109;
        @androidx.annotation.StringRes
        public static final int string4056 = 4056;
        @androidx.annotation.StringRes
        public static final int string4129 = 4129;
        @androidx.annotation.StringRes
        public static final int string4194 = 4194;
        @androidx.annotation.StringRes
        public static final int string4132 = 4132;
        @androidx.annotation.StringRes
        public static final int string4000 = 4000;
        @androidx.annotation.StringRes
        public static final int string4023 = 4023;
        @androidx.annotation.StringRes
        public static final int string4059 = 4059;
        @androidx.annotation.StringRes
        public static final int string4226 = 4226;
        @androidx.annotation.StringRes
        public static final int string4177 = 4177;
        @androidx.annotation.StringRes
        public static final int string4167 = 4167;
        @androidx.annotation.StringRes
        public static final int string4234 = 4234;
        @androidx.annotation.StringRes
        public static final int string4155 = 4155;
        @androidx.annotation.StringRes
        public static final int string4112 = 4112;
        @androidx.annotation.StringRes
        public static final int string4009 = 4009;
        @androidx.annotation.StringRes
        public static final int string4070 = 4070;
        @androidx.annotation.StringRes
        public static final int string4168 = 4168;
        @androidx.annotation.StringRes
        public static final int string4145 = 4145;
        @androidx.annotation.StringRes
        public static final int string4027 = 4027;
        @androidx.annotation.StringRes
        public static final int string4091 = 4091;
        @androidx.annotation.StringRes
        public static final int string4001 = 4001;
        @androidx.annotation.StringRes
        public static final int string4021 = 4021;
        @androidx.annotation.StringRes
        public static final int string4081 = 4081;
        @androidx.annotation.StringRes
        public static final int string4166 = 4166;
        @androidx.annotation.StringRes
        public static final int string4124 = 4124;
        @androidx.annotation.StringRes
        public static final int string4010 = 4010;
        @androidx.annotation.StringRes
        public static final int string4115 = 4115;
        @androidx.annotation.StringRes
        public static final int string4086 = 4086;
        @androidx.annotation.StringRes
        public static final int string4139 = 4139;
        @androidx.annotation.StringRes
        public static final int string4206 = 4206;
        @androidx.annotation.StringRes
        public static final int string4089 = 4089;
        @androidx.annotation.StringRes
        public static final int string4042 = 4042;
        @androidx.annotation.StringRes
        public static final int string4210 = 4210;
        @androidx.annotation.StringRes
        public static final int string4207 = 4207;
        @androidx.annotation.StringRes
        public static final int string4157 = 4157;
        @androidx.annotation.StringRes
        public static final int string4230 = 4230;
        @androidx.annotation.StringRes
        public static final int string4063 = 4063;
        @androidx.annotation.StringRes
        public static final int string4034 = 4034;
        @androidx.annotation.StringRes
        public static final int string4061 = 4061;
        @androidx.annotation.StringRes
        public static final int string3999 = 3999;
        @androidx.annotation.StringRes
        public static final int string4013 = 4013;
        @androidx.annotation.StringRes
        public static final int string4164 = 4164;
        @androidx.annotation.StringRes
        public static final int string4072 = 4072;
        @androidx.annotation.StringRes
        public static final int string4193 = 4193;
        @androidx.annotation.StringRes
        public static final int string4180 = 4180;
        @androidx.annotation.StringRes
        public static final int string4093 = 4093;
        @androidx.annotation.StringRes
        public static final int string4154 = 4154;
        @androidx.annotation.StringRes
        public static final int string4136 = 4136;
        @androidx.annotation.StringRes
        public static final int string4144 = 4144;
        @androidx.annotation.StringRes
        public static final int string4140 = 4140;
        @androidx.annotation.StringRes
        public static final int string4082 = 4082;
        @androidx.annotation.StringRes
        public static final int string4019 = 4019;
        @androidx.annotation.StringRes
        public static final int string4165 = 4165;
        @androidx.annotation.StringRes
        public static final int string4107 = 4107;
        @androidx.annotation.StringRes
        public static final int string4213 = 4213;
        @androidx.annotation.StringRes
        public static final int string4192 = 4192;
        @androidx.annotation.StringRes
        public static final int string4002 = 4002;
        @androidx.annotation.StringRes
        public static final int string4151 = 4151;
        @androidx.annotation.StringRes
        public static final int string4079 = 4079;
        @androidx.annotation.StringRes
        public static final int string4078 = 4078;
        @androidx.annotation.StringRes
        public static final int string4182 = 4182;
        @androidx.annotation.StringRes
        public static final int string4114 = 4114;
        @androidx.annotation.StringRes
        public static final int string4048 = 4048;
        @androidx.annotation.StringRes
        public static final int string4057 = 4057;
        @androidx.annotation.StringRes
        public static final int string4224 = 4224;
        @androidx.annotation.StringRes
        public static final int string4222 = 4222;
        @androidx.annotation.StringRes
        public static final int string4095 = 4095;
        @androidx.annotation.StringRes
        public static final int string4202 = 4202;
        @androidx.annotation.StringRes
        public static final int string4102 = 4102;
        @androidx.annotation.StringRes
        public static final int string4198 = 4198;
        @androidx.annotation.StringRes
        public static final int string4146 = 4146;
        @androidx.annotation.StringRes
        public static final int string4111 = 4111;
        @androidx.annotation.StringRes
        public static final int string4026 = 4026;
        @androidx.annotation.StringRes
        public static final int string4087 = 4087;
        @androidx.annotation.StringRes
        public static final int string4007 = 4007;
        @androidx.annotation.StringRes
        public static final int string4186 = 4186;
        @androidx.annotation.StringRes
        public static final int string4217 = 4217;
        @androidx.annotation.StringRes
        public static final int string4174 = 4174;
        @androidx.annotation.StringRes
        public static final int string4073 = 4073;
        @androidx.annotation.StringRes
        public static final int string4138 = 4138;
        @androidx.annotation.StringRes
        public static final int string4172 = 4172;
        @androidx.annotation.StringRes
        public static final int string4014 = 4014;
        @androidx.annotation.StringRes
        public static final int string4153 = 4153;
        @androidx.annotation.StringRes
        public static final int string4150 = 4150;
        @androidx.annotation.StringRes
        public static final int string4016 = 4016;
        @androidx.annotation.StringRes
        public static final int string4147 = 4147;
        @androidx.annotation.StringRes
        public static final int string4084 = 4084;
        @androidx.annotation.StringRes
        public static final int string4100 = 4100;
        @androidx.annotation.StringRes
        public static final int string4119 = 4119;
        @androidx.annotation.StringRes
        public static final int string4131 = 4131;
        @androidx.annotation.StringRes
        public static final int string4104 = 4104;
        @androidx.annotation.StringRes
        public static final int string4209 = 4209;
        @androidx.annotation.StringRes
        public static final int string4041 = 4041;
        @androidx.annotation.StringRes
        public static final int string4035 = 4035;
        @androidx.annotation.StringRes
        public static final int string4141 = 4141;
        @androidx.annotation.StringRes
        public static final int string4046 = 4046;
        @androidx.annotation.StringRes
        public static final int string4036 = 4036;
        @androidx.annotation.StringRes
        public static final int string4043 = 4043;
        @androidx.annotation.StringRes
        public static final int string4208 = 4208;
        @androidx.annotation.StringRes
        public static final int string4156 = 4156;
        @androidx.annotation.StringRes
        public static final int string4113 = 4113;
        @androidx.annotation.StringRes
        public static final int string3995 = 3995;
        @androidx.annotation.StringRes
        public static final int string4096 = 4096;
        @androidx.annotation.StringRes
        public static final int string4067 = 4067;
        @androidx.annotation.StringRes
        public static final int string4171 = 4171;
        @androidx.annotation.StringRes
        public static final int string4101 = 4101;
        @androidx.annotation.StringRes
        public static final int string4125 = 4125;
        @androidx.annotation.StringRes
        public static final int string4227 = 4227;
        @androidx.annotation.StringRes
        public static final int string4076 = 4076;
        @androidx.annotation.StringRes
        public static final int string4149 = 4149;
        @androidx.annotation.StringRes
        public static final int string4220 = 4220;
        @androidx.annotation.StringRes
        public static final int string4065 = 4065;
        @androidx.annotation.StringRes
        public static final int string4190 = 4190;
        @androidx.annotation.StringRes
        public static final int string4040 = 4040;
        @androidx.annotation.StringRes
        public static final int string4201 = 4201;
        @androidx.annotation.StringRes
        public static final int string4051 = 4051;
        @androidx.annotation.StringRes
        public static final int string4064 = 4064;
        @androidx.annotation.StringRes
        public static final int string4188 = 4188;
        @androidx.annotation.StringRes
        public static final int string4080 = 4080;
        @androidx.annotation.StringRes
        public static final int string4120 = 4120;
        @androidx.annotation.StringRes
        public static final int string4038 = 4038;
        @androidx.annotation.StringRes
        public static final int string4195 = 4195;
        @androidx.annotation.StringRes
        public static final int string4047 = 4047;
        @androidx.annotation.StringRes
        public static final int string4126 = 4126;
        @androidx.annotation.StringRes
        public static final int string4128 = 4128;
        @androidx.annotation.StringRes
        public static final int string4024 = 4024;
        @androidx.annotation.StringRes
        public static final int string4092 = 4092;
        @androidx.annotation.StringRes
        public static final int string4163 = 4163;
        @androidx.annotation.StringRes
        public static final int string4025 = 4025;
        @androidx.annotation.StringRes
        public static final int string4143 = 4143;
        @androidx.annotation.StringRes
        public static final int string4179 = 4179;
        @androidx.annotation.StringRes
        public static final int string4117 = 4117;
        @androidx.annotation.StringRes
        public static final int string4162 = 4162;
        @androidx.annotation.StringRes
        public static final int string4137 = 4137;
        @androidx.annotation.StringRes
        public static final int string4049 = 4049;
        @androidx.annotation.StringRes
        public static final int string4152 = 4152;
        @androidx.annotation.StringRes
        public static final int string4090 = 4090;
        @androidx.annotation.StringRes
        public static final int string4225 = 4225;
        @androidx.annotation.StringRes
        public static final int string4229 = 4229;
        @androidx.annotation.StringRes
        public static final int string4121 = 4121;
        @androidx.annotation.StringRes
        public static final int string4181 = 4181;
        @androidx.annotation.StringRes
        public static final int string4116 = 4116;
        @androidx.annotation.StringRes
        public static final int string4184 = 4184;
        @androidx.annotation.StringRes
        public static final int string4204 = 4204;
        @androidx.annotation.StringRes
        public static final int string4122 = 4122;
        @androidx.annotation.StringRes
        public static final int string4205 = 4205;
        @androidx.annotation.StringRes
        public static final int string4053 = 4053;
        @androidx.annotation.StringRes
        public static final int string4211 = 4211;
        @androidx.annotation.StringRes
        public static final int string4068 = 4068;
        @androidx.annotation.StringRes
        public static final int string4005 = 4005;
        @androidx.annotation.StringRes
        public static final int string4170 = 4170;
        @androidx.annotation.StringRes
        public static final int string4103 = 4103;
        @androidx.annotation.StringRes
        public static final int string4020 = 4020;
        @androidx.annotation.StringRes
        public static final int string4173 = 4173;
        @androidx.annotation.StringRes
        public static final int string4015 = 4015;
        @androidx.annotation.StringRes
        public static final int string4066 = 4066;
        @androidx.annotation.StringRes
        public static final int string4075 = 4075;
        @androidx.annotation.StringRes
        public static final int string4006 = 4006;
        @androidx.annotation.StringRes
        public static final int string4200 = 4200;
        @androidx.annotation.StringRes
        public static final int string4058 = 4058;
        @androidx.annotation.StringRes
        public static final int string4223 = 4223;
        @androidx.annotation.StringRes
        public static final int string4105 = 4105;
        @androidx.annotation.StringRes
        public static final int string4037 = 4037;
        @androidx.annotation.StringRes
        public static final int string4135 = 4135;
        @androidx.annotation.StringRes
        public static final int string4175 = 4175;
        @androidx.annotation.StringRes
        public static final int string4178 = 4178;
        @androidx.annotation.StringRes
        public static final int string4134 = 4134;
        @androidx.annotation.StringRes
        public static final int string4127 = 4127;
        @androidx.annotation.StringRes
        public static final int string4106 = 4106;
        @androidx.annotation.StringRes
        public static final int string4045 = 4045;
        @androidx.annotation.StringRes
        public static final int string4052 = 4052;
        @androidx.annotation.StringRes
        public static final int string4028 = 4028;
        @androidx.annotation.StringRes
        public static final int string4069 = 4069;
        @androidx.annotation.StringRes
        public static final int string4183 = 4183;
        @androidx.annotation.StringRes
        public static final int string4228 = 4228;
        @androidx.annotation.StringRes
        public static final int string4060 = 4060;
        @androidx.annotation.StringRes
        public static final int string4169 = 4169;
        @androidx.annotation.StringRes
        public static final int string4003 = 4003;
        @androidx.annotation.StringRes
        public static final int string4176 = 4176;
        @androidx.annotation.StringRes
        public static final int string4071 = 4071;
        @androidx.annotation.StringRes
        public static final int string4074 = 4074;
        @androidx.annotation.StringRes
        public static final int string4199 = 4199;
        @androidx.annotation.StringRes
        public static final int string4039 = 4039;
        @androidx.annotation.StringRes
        public static final int string4191 = 4191;
        @androidx.annotation.StringRes
        public static final int string4203 = 4203;
        @androidx.annotation.StringRes
        public static final int string4216 = 4216;
        @androidx.annotation.StringRes
        public static final int string4118 = 4118;
        @androidx.annotation.StringRes
        public static final int string4219 = 4219;
        @androidx.annotation.StringRes
        public static final int string4187 = 4187;
        @androidx.annotation.StringRes
        public static final int string4033 = 4033;
        @androidx.annotation.StringRes
        public static final int string4161 = 4161;
        @androidx.annotation.StringRes
        public static final int string4083 = 4083;
        @androidx.annotation.StringRes
        public static final int string4097 = 4097;
    }

    /**
     * Holds a single plural id, 3994. It sits one below the lowest string id and so falls outside
     * both other ranges.
     */
    public static final class Plurals {
        /**
         * PluralsRes lets lint tell this id apart from the string ids around it, even though both
         * are plain ints.
         */
        @androidx.annotation.PluralsRes
        public static final int plurals3994 = 3994;
    }

    /**
     * Layout IDs fill every value from 3790 to 3993 with no gaps. That is 204 constants, one per
     * line pair in this class. Any added layout ID therefore has to start at 3994 or above. Every
     * field is a static final int set from a literal, so it is a compile-time constant. Java
     * copies its value into each class that reads it. After a value changes, every class that uses
     * it must be recompiled, or it keeps the old number.
     */
    public static final class LayoutIds {

        /**
         * Holds three groups of resource IDs as int constants. The ranges do not overlap and sit in order:
         * view IDs 3140–3755, then integer IDs 3762–3789, then layout IDs 3790–3993. A new value placed in
         * one group must stay out of the other two ranges. Otherwise an int meant for one resource type
         * could match an ID of another type.
         */
        @LayoutRes
        public static final int layoutId3793 = 3793;
        @LayoutRes
        public static final int layoutId3857 = 3857;
        @LayoutRes
        public static final int layoutId3889 = 3889;
        @LayoutRes
        public static final int layoutId3918 = 3918;
        @LayoutRes
        public static final int layoutId3894 = 3894;
        @LayoutRes
        public static final int layoutId3812 = 3812;
        @LayoutRes
        public static final int layoutId3792 = 3792;
        @LayoutRes
        public static final int layoutId3880 = 3880;
        @LayoutRes
        public static final int layoutId3799 = 3799;
        @LayoutRes
        public static final int layoutId3955 = 3955;
        @LayoutRes
        public static final int layoutId3849 = 3849;
        @LayoutRes
        public static final int layoutId3826 = 3826;
        @LayoutRes
        public static final int layoutId3937 = 3937;
        @LayoutRes
        public static final int layoutId3817 = 3817;
        @LayoutRes
        public static final int layoutId3980 = 3980;
        @LayoutRes
        public static final int layoutId3925 = 3925;
        @LayoutRes
        public static final int layoutId3992 = 3992;
        @LayoutRes
        public static final int layoutId3827 = 3827;
        @LayoutRes
        public static final int layoutId3850 = 3850;
        @LayoutRes
        public static final int layoutId3807 = 3807;
        @LayoutRes
        public static final int layoutId3953 = 3953;
        @LayoutRes
        public static final int layoutId3824 = 3824;
        @LayoutRes
        public static final int layoutId3883 = 3883;
        @LayoutRes
        public static final int layoutId3845 = 3845;
        @LayoutRes
        public static final int layoutId3943 = 3943;
        @LayoutRes
        public static final int layoutId3813 = 3813;
        @LayoutRes
        public static final int layoutId3839 = 3839;
        @LayoutRes
        public static final int layoutId3872 = 3872;
        @LayoutRes
        public static final int layoutId3905 = 3905;
        @LayoutRes
        public static final int layoutId3806 = 3806;
        @LayoutRes
        public static final int layoutId3928 = 3928;
        @LayoutRes
        public static final int layoutId3984 = 3984;
        @LayoutRes
        public static final int layoutId3903 = 3903;
        @LayoutRes
        public static final int layoutId3991 = 3991;
        @LayoutRes
        public static final int layoutId3803 = 3803;
        @LayoutRes
        public static final int layoutId3893 = 3893;
        @LayoutRes
        public static final int layoutId3791 = 3791;
        @LayoutRes
        public static final int layoutId3825 = 3825;
        @LayoutRes
        public static final int layoutId3954 = 3954;
        @LayoutRes
        public static final int layoutId3904 = 3904;
        @LayoutRes
        public static final int layoutId3851 = 3851;
        @LayoutRes
        public static final int layoutId3924 = 3924;
        @LayoutRes
        public static final int layoutId3989 = 3989;
        @LayoutRes
        public static final int layoutId3927 = 3927;
        @LayoutRes
        public static final int layoutId3795 = 3795;
        @LayoutRes
        public static final int layoutId3818 = 3818;
        @LayoutRes
        public static final int layoutId3854 = 3854;
        @LayoutRes
        public static final int layoutId3972 = 3972;
        @LayoutRes
        public static final int layoutId3962 = 3962;
        @LayoutRes
        public static final int layoutId3950 = 3950;
        @LayoutRes
        public static final int layoutId3907 = 3907;
        @LayoutRes
        public static final int layoutId3804 = 3804;
        @LayoutRes
        public static final int layoutId3865 = 3865;
        @LayoutRes
        public static final int layoutId3963 = 3963;
        @LayoutRes
        public static final int layoutId3940 = 3940;
        @LayoutRes
        public static final int layoutId3822 = 3822;
        @LayoutRes
        public static final int layoutId3886 = 3886;
        @LayoutRes
        public static final int layoutId3796 = 3796;
        @LayoutRes
        public static final int layoutId3816 = 3816;
        @LayoutRes
        public static final int layoutId3876 = 3876;
        @LayoutRes
        public static final int layoutId3961 = 3961;
        @LayoutRes
        public static final int layoutId3919 = 3919;
        @LayoutRes
        public static final int layoutId3805 = 3805;
        @LayoutRes
        public static final int layoutId3910 = 3910;
        @LayoutRes
        public static final int layoutId3881 = 3881;
        @LayoutRes
        public static final int layoutId3934 = 3934;
        @LayoutRes
        public static final int layoutId3884 = 3884;
        @LayoutRes
        public static final int layoutId3837 = 3837;
        @LayoutRes
        public static final int layoutId3952 = 3952;
        @LayoutRes
        public static final int layoutId3858 = 3858;
        @LayoutRes
        public static final int layoutId3829 = 3829;
        @LayoutRes
        public static final int layoutId3856 = 3856;
        @LayoutRes
        public static final int layoutId3794 = 3794;
        @LayoutRes
        public static final int layoutId3808 = 3808;
        @LayoutRes
        public static final int layoutId3959 = 3959;
        @LayoutRes
        public static final int layoutId3867 = 3867;
        @LayoutRes
        public static final int layoutId3988 = 3988;
        @LayoutRes
        public static final int layoutId3975 = 3975;
        @LayoutRes
        public static final int layoutId3888 = 3888;
        @LayoutRes
        public static final int layoutId3949 = 3949;
        @LayoutRes
        public static final int layoutId3931 = 3931;
        @LayoutRes
        public static final int layoutId3939 = 3939;
        @LayoutRes
        public static final int layoutId3935 = 3935;
        @LayoutRes
        public static final int layoutId3877 = 3877;
        @LayoutRes
        public static final int layoutId3814 = 3814;
        @LayoutRes
        public static final int layoutId3960 = 3960;
        @LayoutRes
        public static final int layoutId3902 = 3902;
        @LayoutRes
        public static final int layoutId3987 = 3987;
        @LayoutRes
        public static final int layoutId3797 = 3797;
        @LayoutRes
        public static final int layoutId3946 = 3946;
        @LayoutRes
        public static final int layoutId3874 = 3874;
        @LayoutRes
        public static final int layoutId3873 = 3873;
        @LayoutRes
        public static final int layoutId3977 = 3977;
        @LayoutRes
        public static final int layoutId3909 = 3909;
        @LayoutRes
        public static final int layoutId3843 = 3843;
        @LayoutRes
        public static final int layoutId3852 = 3852;
        @LayoutRes
        public static final int layoutId3890 = 3890;
        @LayoutRes
        public static final int layoutId3897 = 3897;
        /**
         * This is the highest layout ID and the top of all three ranges. Its name, like every name
         * here, ends in its own value. Keep the name and the literal the same when editing,
         * because other code picks the constant by name.
         */
        @LayoutRes
        public static final int layoutId3993 = 3993;
        @LayoutRes
        public static final int layoutId3941 = 3941;
        @LayoutRes
        public static final int layoutId3906 = 3906;
        @LayoutRes
        public static final int layoutId3821 = 3821;
        @LayoutRes
        public static final int layoutId3882 = 3882;
        @LayoutRes
        public static final int layoutId3802 = 3802;
        @LayoutRes
        public static final int layoutId3981 = 3981;
        @LayoutRes
        public static final int layoutId3969 = 3969;
        @LayoutRes
        public static final int layoutId3868 = 3868;
        @LayoutRes
        public static final int layoutId3933 = 3933;
        @LayoutRes
        public static final int layoutId3967 = 3967;
        @LayoutRes
        public static final int layoutId3809 = 3809;
        @LayoutRes
        public static final int layoutId3948 = 3948;
        @LayoutRes
        public static final int layoutId3945 = 3945;
        @LayoutRes
        public static final int layoutId3811 = 3811;
        @LayoutRes
        public static final int layoutId3942 = 3942;
        @LayoutRes
        public static final int layoutId3879 = 3879;
        @LayoutRes
        public static final int layoutId3895 = 3895;
        @LayoutRes
        public static final int layoutId3914 = 3914;
        @LayoutRes
        public static final int layoutId3926 = 3926;
        @LayoutRes
        public static final int layoutId3899 = 3899;
        @LayoutRes
        public static final int layoutId3836 = 3836;
        @LayoutRes
        public static final int layoutId3830 = 3830;
        @LayoutRes
        public static final int layoutId3936 = 3936;
        @LayoutRes
        public static final int layoutId3841 = 3841;
        @LayoutRes
        public static final int layoutId3831 = 3831;
        @LayoutRes
        public static final int layoutId3838 = 3838;
        @LayoutRes
        public static final int layoutId3951 = 3951;
        @LayoutRes
        public static final int layoutId3908 = 3908;
        /**
         * This is the lowest layout ID. It sits one above the highest integer ID, 3789, so the
         * layout and integer ranges touch but do not share a value.
         */
        @LayoutRes
        public static final int layoutId3790 = 3790;
        @LayoutRes
        public static final int layoutId3891 = 3891;
        @LayoutRes
        public static final int layoutId3862 = 3862;
        @LayoutRes
        public static final int layoutId3966 = 3966;
        @LayoutRes
        public static final int layoutId3896 = 3896;
        @LayoutRes
        public static final int layoutId3920 = 3920;
        @LayoutRes
        public static final int layoutId3871 = 3871;
        @LayoutRes
        public static final int layoutId3944 = 3944;
        @LayoutRes
        public static final int layoutId3860 = 3860;
        @LayoutRes
        public static final int layoutId3985 = 3985;
        @LayoutRes
        public static final int layoutId3835 = 3835;
        @LayoutRes
        public static final int layoutId3846 = 3846;
        @LayoutRes
        public static final int layoutId3859 = 3859;
        @LayoutRes
        public static final int layoutId3983 = 3983;
        @LayoutRes
        public static final int layoutId3875 = 3875;
        @LayoutRes
        public static final int layoutId3915 = 3915;
        @LayoutRes
        public static final int layoutId3833 = 3833;
        @LayoutRes
        public static final int layoutId3990 = 3990;
        @LayoutRes
        public static final int layoutId3842 = 3842;
        @LayoutRes
        public static final int layoutId3921 = 3921;
        @LayoutRes
        public static final int layoutId3923 = 3923;
        @LayoutRes
        public static final int layoutId3819 = 3819;
        @LayoutRes
        public static final int layoutId3887 = 3887;
        @LayoutRes
        public static final int layoutId3958 = 3958;
        @LayoutRes
        public static final int layoutId3820 = 3820;
        @LayoutRes
        public static final int layoutId3938 = 3938;
        @LayoutRes
        public static final int layoutId3974 = 3974;
        @LayoutRes
        public static final int layoutId3912 = 3912;
        @LayoutRes
        public static final int layoutId3957 = 3957;
        @LayoutRes
        public static final int layoutId3932 = 3932;
        @LayoutRes
        public static final int layoutId3844 = 3844;
        @LayoutRes
        public static final int layoutId3947 = 3947;
        @LayoutRes
        public static final int layoutId3885 = 3885;
        @LayoutRes
        public static final int layoutId3916 = 3916;
        @LayoutRes
        public static final int layoutId3976 = 3976;
        @LayoutRes
        public static final int layoutId3911 = 3911;
        @LayoutRes
        public static final int layoutId3979 = 3979;
        @LayoutRes
        public static final int layoutId3917 = 3917;
        @LayoutRes
        public static final int layoutId3848 = 3848;
        @LayoutRes
        public static final int layoutId3863 = 3863;
        @LayoutRes
        public static final int layoutId3800 = 3800;
        @LayoutRes
        public static final int layoutId3965 = 3965;
        @LayoutRes
        public static final int layoutId3898 = 3898;
        @LayoutRes
        public static final int layoutId3815 = 3815;
        @LayoutRes
        public static final int layoutId3968 = 3968;
        @LayoutRes
        public static final int layoutId3810 = 3810;
        @LayoutRes
        public static final int layoutId3861 = 3861;
        @LayoutRes
        public static final int layoutId3870 = 3870;
        @LayoutRes
        public static final int layoutId3801 = 3801;
        @LayoutRes
        public static final int layoutId3853 = 3853;
        @LayoutRes
        public static final int layoutId3900 = 3900;
        @LayoutRes
        public static final int layoutId3832 = 3832;
        @LayoutRes
        public static final int layoutId3930 = 3930;
        @LayoutRes
        public static final int layoutId3970 = 3970;
        @LayoutRes
        public static final int layoutId3973 = 3973;
        @LayoutRes
        public static final int layoutId3929 = 3929;
        @LayoutRes
        public static final int layoutId3922 = 3922;
        @LayoutRes
        public static final int layoutId3901 = 3901;
        @LayoutRes
        public static final int layoutId3840 = 3840;
        @LayoutRes
        public static final int layoutId3847 = 3847;
        @LayoutRes
        public static final int layoutId3823 = 3823;
        @LayoutRes
        public static final int layoutId3864 = 3864;
        @LayoutRes
        public static final int layoutId3978 = 3978;
        @LayoutRes
        public static final int layoutId3855 = 3855;
        @LayoutRes
        public static final int layoutId3964 = 3964;
        @LayoutRes
        public static final int layoutId3798 = 3798;
        @LayoutRes
        public static final int layoutId3971 = 3971;
        @LayoutRes
        public static final int layoutId3866 = 3866;
        @LayoutRes
        public static final int layoutId3869 = 3869;
        @LayoutRes
        public static final int layoutId3834 = 3834;
        @LayoutRes
        public static final int layoutId3986 = 3986;
        @LayoutRes
        public static final int layoutId3913 = 3913;
        @LayoutRes
        public static final int layoutId3982 = 3982;
        @LayoutRes
        public static final int layoutId3828 = 3828;
        @LayoutRes
        public static final int layoutId3956 = 3956;
        @LayoutRes
        public static final int layoutId3878 = 3878;
        @LayoutRes
        public static final int layoutId3892 = 3892;
    }

    /**
     * Integer IDs fill every value from 3762 to 3789 with no gaps, which gives 28 constants. The
     * block sits between the view and layout ranges. It can only grow into 3756–3761 before
     * reaching view IDs, or into 3790 and up, which layout IDs already use. So adding an integer
     * ID means picking a free value outside both of those ranges.
     */
    public static final class IntegerIds {
        @IntegerRes
        public static final int integerId3765 = 3765;
        @IntegerRes
        public static final int integerId3784 = 3784;
        @IntegerRes
        public static final int integerId3764 = 3764;
        @IntegerRes
        public static final int integerId3771 = 3771;
        /**
         * This is the highest integer ID. 3790, one above it, is already layoutId3790.
         */
        @IntegerRes
        public static final int integerId3789 = 3789;
        @IntegerRes
        public static final int integerId3779 = 3779;
        @IntegerRes
        public static final int integerId3785 = 3785;
        @IntegerRes
        public static final int integerId3778 = 3778;
        @IntegerRes
        public static final int integerId3775 = 3775;
        @IntegerRes
        public static final int integerId3763 = 3763;
        @IntegerRes
        public static final int integerId3767 = 3767;
        @IntegerRes
        public static final int integerId3776 = 3776;
        @IntegerRes
        public static final int integerId3768 = 3768;
        @IntegerRes
        public static final int integerId3788 = 3788;
        @IntegerRes
        public static final int integerId3777 = 3777;
        @IntegerRes
        public static final int integerId3766 = 3766;
        @IntegerRes
        public static final int integerId3780 = 3780;
        @IntegerRes
        public static final int integerId3786 = 3786;
        @IntegerRes
        public static final int integerId3769 = 3769;
        @IntegerRes
        public static final int integerId3774 = 3774;
        @IntegerRes
        public static final int integerId3781 = 3781;
        @IntegerRes
        public static final int integerId3783 = 3783;
        /**
         * This is the lowest integer ID. The gap down to the highest view ID, 3755, is 3756–3761,
         * and no constant here uses it.
         */
        @IntegerRes
        public static final int integerId3762 = 3762;
        @IntegerRes
        public static final int integerId3772 = 3772;
        @IntegerRes
        public static final int integerId3787 = 3787;
        @IntegerRes
        public static final int integerId3782 = 3782;
        @IntegerRes
        public static final int integerId3773 = 3773;
        @IntegerRes
        public static final int integerId3770 = 3770;
    }

    /**
     * View IDs are sparse. There are 115 constants spread over 3140–3755, so many values in that
     * span have no constant. A free value inside the span does not mean the number is unused as an
     * ID elsewhere. A new view ID still has to stay below 3762 to keep clear of the integer range.
     */
    public static final class ViewIds {
        @IdRes
        public static final int viewId3144 = 3144;
        /**
         * This is the highest view ID. Values 3756–3761 between it and the lowest integer ID have
         * no constant in this class.
         */
        @IdRes
        public static final int viewId3755 = 3755;
        @IdRes
        public static final int viewId3493 = 3493;
        @IdRes
        public static final int viewId3141 = 3141;
        @IdRes
        public static final int viewId3375 = 3375;
        @IdRes
        public static final int viewId3205 = 3205;
        @IdRes
        public static final int viewId3237 = 3237;
        @IdRes
        public static final int viewId3667 = 3667;
        @IdRes
        public static final int viewId3266 = 3266;
        @IdRes
        public static final int viewId3242 = 3242;
        @IdRes
        public static final int viewId3511 = 3511;
        @IdRes
        public static final int viewId3422 = 3422;
        @IdRes
        public static final int viewId3481 = 3481;
        @IdRes
        public static final int viewId3707 = 3707;
        @IdRes
        public static final int viewId3160 = 3160;
        @IdRes
        public static final int viewId3408 = 3408;
        @IdRes
        public static final int viewId3474 = 3474;
        /**
         * This is the lowest view ID and the bottom of all three ranges. The constants are not
         * declared in numeric order in any group. Find a value by its name, not by its position in
         * the list.
         */
        @IdRes
        public static final int viewId3140 = 3140;
        @IdRes
        public static final int viewId3228 = 3228;
        @IdRes
        public static final int viewId3702 = 3702;
        @IdRes
        public static final int viewId3147 = 3147;
        @IdRes
        public static final int viewId3724 = 3724;
        @IdRes
        public static final int viewId3677 = 3677;
        @IdRes
        public static final int viewId3303 = 3303;
        @IdRes
        public static final int viewId3463 = 3463;
        @IdRes
        public static final int viewId3657 = 3657;
        @IdRes
        public static final int viewId3355 = 3355;
        @IdRes
        public static final int viewId3476 = 3476;
        @IdRes
        public static final int viewId3692 = 3692;
        @IdRes
        public static final int viewId3550 = 3550;
        @IdRes
        public static final int viewId3449 = 3449;
        @IdRes
        public static final int viewId3461 = 3461;
        @IdRes
        public static final int viewId3751 = 3751;
        @IdRes
        public static final int viewId3197 = 3197;
        @IdRes
        public static final int viewId3174 = 3174;
        @IdRes
        public static final int viewId3637 = 3637;
        @IdRes
        public static final int viewId3285 = 3285;
        @IdRes
        public static final int viewId3710 = 3710;
        @IdRes
        public static final int viewId3433 = 3433;
        @IdRes
        public static final int viewId3165 = 3165;
        @IdRes
        public static final int viewId3442 = 3442;
        @IdRes
        public static final int viewId3515 = 3515;
        @IdRes
        public static final int viewId3705 = 3705;
        @IdRes
        public static final int viewId3361 = 3361;
        @IdRes
        public static final int viewId3443 = 3443;
        @IdRes
        public static final int viewId3328 = 3328;
        @IdRes
        public static final int viewId3502 = 3502;
        @IdRes
        public static final int viewId3613 = 3613;
        @IdRes
        public static final int viewId3598 = 3598;
        @IdRes
        public static final int viewId3273 = 3273;
        @IdRes
        public static final int viewId3694 = 3694;
        @IdRes
        public static final int viewId3616 = 3616;
        @IdRes
        public static final int viewId3711 = 3711;
        @IdRes
        public static final int viewId3545 = 3545;
        @IdRes
        public static final int viewId3340 = 3340;
        @IdRes
        public static final int viewId3462 = 3462;
        @IdRes
        public static final int viewId3701 = 3701;
        @IdRes
        public static final int viewId3632 = 3632;
        @IdRes
        public static final int viewId3383 = 3383;
        @IdRes
        public static final int viewId3504 = 3504;
        @IdRes
        public static final int viewId3175 = 3175;
        @IdRes
        public static final int viewId3394 = 3394;
        @IdRes
        public static final int viewId3388 = 3388;
        @IdRes
        public static final int viewId3633 = 3633;
        @IdRes
        public static final int viewId3198 = 3198;
        @IdRes
        public static final int viewId3155 = 3155;
        @IdRes
        public static final int viewId3509 = 3509;
        @IdRes
        public static final int viewId3472 = 3472;
        @IdRes
        public static final int viewId3439 = 3439;
        @IdRes
        public static final int viewId3301 = 3301;
        @IdRes
        public static final int viewId3577 = 3577;
        @IdRes
        public static final int viewId3172 = 3172;
        @IdRes
        public static final int viewId3441 = 3441;
        @IdRes
        public static final int viewId3669 = 3669;
        @IdRes
        public static final int viewId3561 = 3561;
        @IdRes
        public static final int viewId3231 = 3231;
        @IdRes
        public static final int viewId3411 = 3411;
        @IdRes
        public static final int viewId3193 = 3193;
        @IdRes
        public static final int viewId3735 = 3735;
        @IdRes
        public static final int viewId3376 = 3376;
        @IdRes
        public static final int viewId3291 = 3291;
        @IdRes
        public static final int viewId3161 = 3161;
        @IdRes
        public static final int viewId3467 = 3467;
        @IdRes
        public static final int viewId3697 = 3697;
        @IdRes
        public static final int viewId3187 = 3187;
        @IdRes
        public static final int viewId3357 = 3357;
        @IdRes
        public static final int viewId3415 = 3415;
        @IdRes
        public static final int viewId3603 = 3603;
        @IdRes
        public static final int viewId3220 = 3220;
        @IdRes
        public static final int viewId3391 = 3391;
        @IdRes
        public static final int viewId3486 = 3486;
        @IdRes
        public static final int viewId3437 = 3437;
        @IdRes
        public static final int viewId3544 = 3544;
        @IdRes
        public static final int viewId3715 = 3715;
        @IdRes
        public static final int viewId3382 = 3382;
        @IdRes
        public static final int viewId3523 = 3523;
        @IdRes
        public static final int viewId3358 = 3358;
        @IdRes
        public static final int viewId3417 = 3417;
        @IdRes
        public static final int viewId3714 = 3714;
        @IdRes
        public static final int viewId3636 = 3636;
        @IdRes
        public static final int viewId3253 = 3253;
        @IdRes
        public static final int viewId3154 = 3154;
        @IdRes
        public static final int viewId3364 = 3364;
        @IdRes
        public static final int viewId3276 = 3276;
        @IdRes
        public static final int viewId3332 = 3332;
        @IdRes
        public static final int viewId3609 = 3609;
        @IdRes
        public static final int viewId3552 = 3552;
        @IdRes
        public static final int viewId3655 = 3655;
        @IdRes
        public static final int viewId3672 = 3672;
        @IdRes
        public static final int viewId3430 = 3430;
        @IdRes
        public static final int viewId3563 = 3563;
        @IdRes
        public static final int viewId3251 = 3251;
        @IdRes
        public static final int viewId3673 = 3673;
        @IdRes
        public static final int viewId3531 = 3531;
        @IdRes
        public static final int viewId3339 = 3339;

        /**
         * Holds fixed integer IDs for views. Every field is a public static final int with a literal
         * value, so it is a compile-time constant that javac copies into each class that reads it.
         * Changing a value here has no effect on already-compiled callers until they are rebuilt too.
         */

        /**
         * Every constant is named viewId followed by its own value; for example, viewId3151 is 3151.
         * Keep that rule for any new or changed entry. Because field names in one class must differ,
         * the rule also keeps the values distinct. A repeated value would mean a repeated name and
         * stop the build. The entries are not sorted, so check for an existing name before adding one.
         */
        @IdRes
        public static final int viewId3151 = 3151;
        @IdRes
        public static final int viewId3374 = 3374;
        @IdRes
        public static final int viewId3434 = 3434;
        @IdRes
        public static final int viewId3477 = 3477;
        @IdRes
        public static final int viewId3241 = 3241;
        @IdRes
        public static final int viewId3139 = 3139;
        @IdRes
        public static final int viewId3593 = 3593;
        @IdRes
        public static final int viewId3675 = 3675;
        @IdRes
        public static final int viewId3173 = 3173;
        @IdRes
        public static final int viewId3302 = 3302;
        @IdRes
        public static final int viewId3252 = 3252;
        @IdRes
        public static final int viewId3656 = 3656;
        @IdRes
        public static final int viewId3601 = 3601;
        @IdRes
        public static final int viewId3661 = 3661;
        @IdRes
        public static final int viewId3542 = 3542;
        @IdRes
        public static final int viewId3199 = 3199;
        @IdRes
        public static final int viewId3716 = 3716;
        @IdRes
        public static final int viewId3272 = 3272;
        @IdRes
        public static final int viewId3489 = 3489;
        @IdRes
        public static final int viewId3695 = 3695;
        @IdRes
        public static final int viewId3618 = 3618;
        @IdRes
        public static final int viewId3337 = 3337;
        @IdRes
        public static final int viewId3275 = 3275;
        @IdRes
        public static final int viewId3143 = 3143;
        @IdRes
        public static final int viewId3522 = 3522;
        @IdRes
        public static final int viewId3571 = 3571;
        @IdRes
        public static final int viewId3584 = 3584;
        @IdRes
        public static final int viewId3450 = 3450;
        @IdRes
        public static final int viewId3166 = 3166;
        @IdRes
        public static final int viewId3624 = 3624;
        @IdRes
        public static final int viewId3202 = 3202;
        @IdRes
        public static final int viewId3458 = 3458;
        @IdRes
        public static final int viewId3412 = 3412;
        @IdRes
        public static final int viewId3369 = 3369;
        @IdRes
        public static final int viewId3628 = 3628;
        @IdRes
        public static final int viewId3320 = 3320;
        @IdRes
        public static final int viewId3310 = 3310;
        @IdRes
        public static final int viewId3377 = 3377;
        @IdRes
        public static final int viewId3606 = 3606;
        @IdRes
        public static final int viewId3729 = 3729;
        @IdRes
        public static final int viewId3298 = 3298;
        @IdRes
        public static final int viewId3255 = 3255;
        @IdRes
        public static final int viewId3152 = 3152;
        @IdRes
        public static final int viewId3567 = 3567;
        @IdRes
        public static final int viewId3213 = 3213;
        @IdRes
        public static final int viewId3311 = 3311;
        @IdRes
        public static final int viewId3413 = 3413;
        @IdRes
        public static final int viewId3513 = 3513;
        @IdRes
        public static final int viewId3478 = 3478;
        @IdRes
        public static final int viewId3288 = 3288;
        @IdRes
        public static final int viewId3556 = 3556;
        @IdRes
        public static final int viewId3739 = 3739;
        @IdRes
        public static final int viewId3615 = 3615;
        @IdRes
        public static final int viewId3170 = 3170;
        @IdRes
        public static final int viewId3747 = 3747;
        @IdRes
        public static final int viewId3482 = 3482;
        @IdRes
        public static final int viewId3397 = 3397;
        @IdRes
        public static final int viewId3234 = 3234;
        @IdRes
        public static final int viewId3750 = 3750;
        @IdRes
        public static final int viewId3164 = 3164;
        @IdRes
        public static final int viewId3604 = 3604;
        @IdRes
        public static final int viewId3708 = 3708;
        @IdRes
        public static final int viewId3224 = 3224;
        @IdRes
        public static final int viewId3309 = 3309;
        @IdRes
        public static final int viewId3267 = 3267;
        @IdRes
        public static final int viewId3573 = 3573;
        @IdRes
        public static final int viewId3153 = 3153;
        @IdRes
        public static final int viewId3258 = 3258;
        @IdRes
        public static final int viewId3752 = 3752;
        @IdRes
        public static final int viewId3229 = 3229;
        @IdRes
        public static final int viewId3569 = 3569;
        @IdRes
        public static final int viewId3282 = 3282;
        @IdRes
        public static final int viewId3506 = 3506;
        @IdRes
        public static final int viewId3671 = 3671;
        @IdRes
        public static final int viewId3720 = 3720;
        @IdRes
        public static final int viewId3508 = 3508;
        @IdRes
        public static final int viewId3617 = 3617;
        @IdRes
        public static final int viewId3666 = 3666;
        @IdRes
        public static final int viewId3681 = 3681;
        @IdRes
        public static final int viewId3349 = 3349;
        @IdRes
        public static final int viewId3546 = 3546;
        @IdRes
        public static final int viewId3232 = 3232;
        @IdRes
        public static final int viewId3688 = 3688;
        @IdRes
        public static final int viewId3728 = 3728;
        @IdRes
        public static final int viewId3424 = 3424;
        @IdRes
        public static final int viewId3402 = 3402;
        @IdRes
        public static final int viewId3547 = 3547;
        @IdRes
        public static final int viewId3652 = 3652;
        @IdRes
        public static final int viewId3185 = 3185;
        @IdRes
        public static final int viewId3527 = 3527;
        @IdRes
        public static final int viewId3638 = 3638;
        @IdRes
        public static final int viewId3642 = 3642;
        @IdRes
        public static final int viewId3353 = 3353;
        @IdRes
        public static final int viewId3733 = 3733;
        @IdRes
        public static final int viewId3350 = 3350;
        @IdRes
        public static final int viewId3300 = 3300;
        @IdRes
        public static final int viewId3588 = 3588;
        @IdRes
        public static final int viewId3758 = 3758;
        @IdRes
        public static final int viewId3373 = 3373;
        @IdRes
        public static final int viewId3206 = 3206;
        @IdRes
        public static final int viewId3722 = 3722;
        @IdRes
        public static final int viewId3177 = 3177;
        @IdRes
        public static final int viewId3204 = 3204;
        @IdRes
        public static final int viewId3484 = 3484;
        @IdRes
        public static final int viewId3487 = 3487;
        @IdRes
        public static final int viewId3612 = 3612;
        @IdRes
        public static final int viewId3668 = 3668;
        @IdRes
        public static final int viewId3455 = 3455;
        @IdRes
        public static final int viewId3575 = 3575;
        @IdRes
        public static final int viewId3142 = 3142;
        @IdRes
        public static final int viewId3389 = 3389;
        @IdRes
        public static final int viewId3156 = 3156;
        @IdRes
        public static final int viewId3678 = 3678;
        @IdRes
        public static final int viewId3650 = 3650;
        @IdRes
        public static final int viewId3307 = 3307;
        @IdRes
        public static final int viewId3535 = 3535;
        @IdRes
        public static final int viewId3595 = 3595;
        @IdRes
        public static final int viewId3215 = 3215;
        @IdRes
        public static final int viewId3336 = 3336;
        @IdRes
        public static final int viewId3418 = 3418;
        @IdRes
        public static final int viewId3323 = 3323;
        @IdRes
        public static final int viewId3510 = 3510;
        @IdRes
        public static final int viewId3236 = 3236;
        @IdRes
        public static final int viewId3740 = 3740;
        @IdRes
        public static final int viewId3691 = 3691;
        @IdRes
        public static final int viewId3703 = 3703;
        @IdRes
        public static final int viewId3297 = 3297;
        @IdRes
        public static final int viewId3741 = 3741;
        @IdRes
        public static final int viewId3279 = 3279;
        @IdRes
        public static final int viewId3532 = 3532;
        @IdRes
        public static final int viewId3757 = 3757;
        @IdRes
        public static final int viewId3379 = 3379;
        @IdRes
        public static final int viewId3576 = 3576;
        @IdRes
        public static final int viewId3687 = 3687;
        @IdRes
        public static final int viewId3501 = 3501;
        @IdRes
        public static final int viewId3287 = 3287;
        @IdRes
        public static final int viewId3283 = 3283;
        @IdRes
        public static final int viewId3421 = 3421;
        @IdRes
        public static final int viewId3225 = 3225;
        @IdRes
        public static final int viewId3626 = 3626;
        @IdRes
        public static final int viewId3500 = 3500;
        @IdRes
        public static final int viewId3468 = 3468;
        @IdRes
        public static final int viewId3162 = 3162;
        @IdRes
        public static final int viewId3308 = 3308;
        @IdRes
        public static final int viewId3250 = 3250;
        @IdRes
        public static final int viewId3548 = 3548;
        @IdRes
        public static final int viewId3356 = 3356;
        /**
         * This is the largest value in the set, 3760, so every ID lies between 3138 and 3760. The
         * range holds 623 numbers, and only some of them are used here.
         */
        @IdRes
        public static final int viewId3760 = 3760;
        @IdRes
        public static final int viewId3607 = 3607;
        @IdRes
        public static final int viewId3460 = 3460;
        @IdRes
        public static final int viewId3465 = 3465;
        @IdRes
        public static final int viewId3335 = 3335;
        @IdRes
        public static final int viewId3473 = 3473;
        @IdRes
        public static final int viewId3589 = 3589;
        @IdRes
        public static final int viewId3537 = 3537;
        @IdRes
        public static final int viewId3416 = 3416;
        @IdRes
        public static final int viewId3641 = 3641;
        @IdRes
        public static final int viewId3145 = 3145;
        @IdRes
        public static final int viewId3529 = 3529;
        @IdRes
        public static final int viewId3294 = 3294;
        @IdRes
        public static final int viewId3420 = 3420;
        @IdRes
        public static final int viewId3447 = 3447;
        @IdRes
        public static final int viewId3222 = 3222;
        @IdRes
        public static final int viewId3221 = 3221;
        @IdRes
        public static final int viewId3749 = 3749;
        @IdRes
        public static final int viewId3536 = 3536;
        @IdRes
        public static final int viewId3325 = 3325;
        @IdRes
        public static final int viewId3257 = 3257;
        @IdRes
        public static final int viewId3191 = 3191;
        @IdRes
        public static final int viewId3505 = 3505;
        @IdRes
        public static final int viewId3605 = 3605;
        @IdRes
        public static final int viewId3200 = 3200;
        @IdRes
        public static final int viewId3469 = 3469;
        @IdRes
        public static final int viewId3367 = 3367;
        @IdRes
        public static final int viewId3426 = 3426;
        @IdRes
        public static final int viewId3365 = 3365;
        @IdRes
        public static final int viewId3464 = 3464;
        @IdRes
        public static final int viewId3238 = 3238;
        @IdRes
        public static final int viewId3554 = 3554;
        @IdRes
        public static final int viewId3596 = 3596;
        @IdRes
        public static final int viewId3635 = 3635;
        @IdRes
        public static final int viewId3746 = 3746;
        @IdRes
        public static final int viewId3398 = 3398;
        @IdRes
        public static final int viewId3345 = 3345;
        @IdRes
        public static final int viewId3245 = 3245;
        @IdRes
        public static final int viewId3341 = 3341;
        @IdRes
        public static final int viewId3289 = 3289;
        @IdRes
        public static final int viewId3254 = 3254;
        @IdRes
        public static final int viewId3444 = 3444;
        @IdRes
        public static final int viewId3169 = 3169;
        @IdRes
        public static final int viewId3648 = 3648;
        @IdRes
        public static final int viewId3699 = 3699;
        @IdRes
        public static final int viewId3404 = 3404;
        @IdRes
        public static final int viewId3736 = 3736;
        @IdRes
        public static final int viewId3700 = 3700;
        @IdRes
        public static final int viewId3512 = 3512;
        @IdRes
        public static final int viewId3640 = 3640;
        @IdRes
        public static final int viewId3565 = 3565;
        @IdRes
        public static final int viewId3602 = 3602;
        @IdRes
        public static final int viewId3621 = 3621;
        @IdRes
        public static final int viewId3503 = 3503;
        @IdRes
        public static final int viewId3564 = 3564;
        @IdRes
        public static final int viewId3230 = 3230;
        @IdRes
        public static final int viewId3454 = 3454;
        @IdRes
        public static final int viewId3614 = 3614;
        @IdRes
        public static final int viewId3643 = 3643;
        @IdRes
        public static final int viewId3627 = 3627;
        @IdRes
        public static final int viewId3150 = 3150;
        @IdRes
        public static final int viewId3685 = 3685;
        @IdRes
        public static final int viewId3485 = 3485;
        @IdRes
        public static final int viewId3582 = 3582;
        @IdRes
        public static final int viewId3329 = 3329;
        @IdRes
        public static final int viewId3479 = 3479;
        @IdRes
        public static final int viewId3557 = 3557;
        @IdRes
        public static final int viewId3360 = 3360;
        @IdRes
        public static final int viewId3521 = 3521;
        @IdRes
        public static final int viewId3317 = 3317;
        @IdRes
        public static final int viewId3457 = 3457;
        @IdRes
        public static final int viewId3693 = 3693;
        @IdRes
        public static final int viewId3216 = 3216;
        @IdRes
        public static final int viewId3570 = 3570;
        @IdRes
        public static final int viewId3281 = 3281;
        @IdRes
        public static final int viewId3574 = 3574;
        @IdRes
        public static final int viewId3315 = 3315;
        @IdRes
        public static final int viewId3157 = 3157;
        @IdRes
        public static final int viewId3608 = 3608;
        @IdRes
        public static final int viewId3296 = 3296;
        @IdRes
        public static final int viewId3559 = 3559;
        @IdRes
        public static final int viewId3293 = 3293;
        @IdRes
        public static final int viewId3159 = 3159;
        @IdRes
        public static final int viewId3579 = 3579;
        @IdRes
        public static final int viewId3290 = 3290;
        @IdRes
        public static final int viewId3451 = 3451;
        @IdRes
        public static final int viewId3549 = 3549;
        @IdRes
        public static final int viewId3227 = 3227;
        @IdRes
        public static final int viewId3630 = 3630;
        @IdRes
        public static final int viewId3496 = 3496;
        @IdRes
        public static final int viewId3663 = 3663;
        @IdRes
        public static final int viewId3406 = 3406;
        @IdRes
        public static final int viewId3243 = 3243;
        @IdRes
        public static final int viewId3262 = 3262;
        @IdRes
        public static final int viewId3274 = 3274;
        @IdRes
        public static final int viewId3414 = 3414;
        @IdRes
        public static final int viewId3247 = 3247;
        @IdRes
        public static final int viewId3480 = 3480;
        @IdRes
        public static final int viewId3445 = 3445;
        @IdRes
        public static final int viewId3436 = 3436;
        @IdRes
        public static final int viewId3429 = 3429;
        @IdRes
        public static final int viewId3352 = 3352;
        @IdRes
        public static final int viewId3448 = 3448;
        @IdRes
        public static final int viewId3184 = 3184;
        @IdRes
        public static final int viewId3704 = 3704;
        @IdRes
        public static final int viewId3483 = 3483;
        @IdRes
        public static final int viewId3719 = 3719;
        @IdRes
        public static final int viewId3393 = 3393;
        @IdRes
        public static final int viewId3713 = 3713;
        @IdRes
        public static final int viewId3587 = 3587;
        @IdRes
        public static final int viewId3178 = 3178;
        @IdRes
        public static final int viewId3466 = 3466;
        @IdRes
        public static final int viewId3670 = 3670;
        @IdRes
        public static final int viewId3386 = 3386;
        @IdRes
        public static final int viewId3284 = 3284;
        @IdRes
        public static final int viewId3686 = 3686;
        @IdRes
        public static final int viewId3432 = 3432;
        @IdRes
        public static final int viewId3378 = 3378;
        @IdRes
        public static final int viewId3387 = 3387;
        @IdRes
        public static final int viewId3499 = 3499;
        @IdRes
        public static final int viewId3189 = 3189;
        @IdRes
        public static final int viewId3446 = 3446;
        @IdRes
        public static final int viewId3179 = 3179;
        @IdRes
        public static final int viewId3186 = 3186;
        @IdRes
        public static final int viewId3351 = 3351;
        @IdRes
        public static final int viewId3683 = 3683;
        @IdRes
        public static final int viewId3676 = 3676;
        @IdRes
        public static final int viewId3743 = 3743;
        @IdRes
        public static final int viewId3528 = 3528;
        @IdRes
        public static final int viewId3622 = 3622;
        @IdRes
        public static final int viewId3299 = 3299;
        @IdRes
        public static final int viewId3256 = 3256;
        /**
         * This is the smallest value in the set, 3138. All values are positive, so none equals
         * View.NO_ID (-1), which a view reports when it has no ID.
         */
        @IdRes
        public static final int viewId3138 = 3138;
        @IdRes
        public static final int viewId3679 = 3679;
        @IdRes
        public static final int viewId3721 = 3721;
        @IdRes
        public static final int viewId3725 = 3725;
        @IdRes
        public static final int viewId3586 = 3586;
        @IdRes
        public static final int viewId3629 = 3629;
        @IdRes
        public static final int viewId3239 = 3239;
        @IdRes
        public static final int viewId3210 = 3210;
        @IdRes
        public static final int viewId3610 = 3610;
        @IdRes
        public static final int viewId3314 = 3314;
        @IdRes
        public static final int viewId3244 = 3244;
        @IdRes
        public static final int viewId3592 = 3592;
        @IdRes
        public static final int viewId3558 = 3558;
        @IdRes
        public static final int viewId3409 = 3409;
        @IdRes
        public static final int viewId3753 = 3753;
        @IdRes
        public static final int viewId3268 = 3268;
        @IdRes
        public static final int viewId3390 = 3390;
        @IdRes
        public static final int viewId3370 = 3370;
        @IdRes
        public static final int viewId3492 = 3492;
        @IdRes
        public static final int viewId3470 = 3470;
        @IdRes
        public static final int viewId3219 = 3219;
        @IdRes
        public static final int viewId3292 = 3292;
        @IdRes
        public static final int viewId3363 = 3363;
        @IdRes
        public static final int viewId3208 = 3208;
        @IdRes
        public static final int viewId3562 = 3562;
        @IdRes
        public static final int viewId3381 = 3381;
        @IdRes
        public static final int viewId3696 = 3696;
        @IdRes
        public static final int viewId3333 = 3333;
        @IdRes
        public static final int viewId3183 = 3183;
        @IdRes
        public static final int viewId3344 = 3344;
        @IdRes
        public static final int viewId3403 = 3403;
        @IdRes
        public static final int viewId3526 = 3526;
        @IdRes
        public static final int viewId3194 = 3194;
        @IdRes
        public static final int viewId3207 = 3207;
        @IdRes
        public static final int viewId3331 = 3331;
        @IdRes
        public static final int viewId3223 = 3223;
        @IdRes
        public static final int viewId3263 = 3263;
        @IdRes
        public static final int viewId3540 = 3540;
        @IdRes
        public static final int viewId3181 = 3181;
        @IdRes
        public static final int viewId3745 = 3745;
        @IdRes
        public static final int viewId3338 = 3338;
        @IdRes
        public static final int viewId3646 = 3646;
        @IdRes
        public static final int viewId3190 = 3190;
        @IdRes
        public static final int viewId3269 = 3269;
        @IdRes
        public static final int viewId3271 = 3271;
        @IdRes
        public static final int viewId3167 = 3167;
        @IdRes
        public static final int viewId3662 = 3662;
        @IdRes
        public static final int viewId3235 = 3235;
        @IdRes
        public static final int viewId3401 = 3401;
        @IdRes
        public static final int viewId3738 = 3738;
        @IdRes
        public static final int viewId3560 = 3560;
        @IdRes
        public static final int viewId3520 = 3520;
        @IdRes
        public static final int viewId3459 = 3459;
        @IdRes
        public static final int viewId3590 = 3590;
        @IdRes
        public static final int viewId3306 = 3306;
        @IdRes
        public static final int viewId3168 = 3168;
        @IdRes
        public static final int viewId3534 = 3534;
        @IdRes
        public static final int viewId3392 = 3392;
        @IdRes
        public static final int viewId3456 = 3456;
        @IdRes
        public static final int viewId3516 = 3516;
        @IdRes
        public static final int viewId3286 = 3286;
        @IdRes
        public static final int viewId3322 = 3322;
        @IdRes
        public static final int viewId3260 = 3260;
        @IdRes
        public static final int viewId3427 = 3427;
        @IdRes
        public static final int viewId3405 = 3405;
        @IdRes
        public static final int viewId3305 = 3305;
        @IdRes
        public static final int viewId3600 = 3600;
        @IdRes
        public static final int viewId3507 = 3507;
        @IdRes
        public static final int viewId3280 = 3280;
        @IdRes
        public static final int viewId3192 = 3192;
        @IdRes
        public static final int viewId3538 = 3538;
        @IdRes
        public static final int viewId3295 = 3295;
        @IdRes
        public static final int viewId3488 = 3488;
        @IdRes
        public static final int viewId3233 = 3233;
        @IdRes
        public static final int viewId3400 = 3400;
        @IdRes
        public static final int viewId3580 = 3580;
        @IdRes
        public static final int viewId3498 = 3498;
        @IdRes
        public static final int viewId3368 = 3368;
        @IdRes
        public static final int viewId3372 = 3372;
        @IdRes
        public static final int viewId3581 = 3581;
        @IdRes
        public static final int viewId3264 = 3264;
        @IdRes
        public static final int viewId3649 = 3649;
        @IdRes
        public static final int viewId3440 = 3440;
        @IdRes
        public static final int viewId3324 = 3324;
        @IdRes
        public static final int viewId3639 = 3639;
        @IdRes
        public static final int viewId3594 = 3594;
        @IdRes
        public static final int viewId3259 = 3259;
        /**
         * These values are plain literals, not generated IDs. findViewById with one of them finds
         * a view only if that view's ID was set to the same number. View.generateViewId also hands
         * out small positive integers counting up from 1, so after enough calls it can return a
         * number in this range. findViewById returns the first match it meets, so two views in one
         * hierarchy with the same number will resolve to whichever comes first.
         */
        @IdRes
        public static final int viewId3737 = 3737;

        /**
         * Holds view ID constants as plain ints rather than reading them from the generated R class. The
         * class is final and exposes only static members, so it serves purely as a namespace. Code refers
         * to an ID as ResourceIds.ViewIds.viewIdNNNN.
         */

        /**
         * Every field here is a public static final int initialized with a literal, which makes it a
         * compile-time constant. Java copies such constants into each class that reads them. Changing
         * a value here therefore has no effect on already-compiled callers until they are recompiled
         * too.
         */
        public final static @IdRes
        int viewId3327 = 3327;
        public final static @IdRes
        int viewId3347 = 3347;
        /**
         * Values are not listed in numeric order. Scan the whole list before adding a new one.
         */
        public final static @IdRes
        int viewId3265 = 3265;
        public final static @IdRes
        int viewId3348 = 3348;
        public final static @IdRes
        int viewId3196 = 3196;
        public final static @IdRes
        int viewId3354 = 3354;
        public final static @IdRes
        int viewId3211 = 3211;
        public final static @IdRes
        int viewId3658 = 3658;
        public final static @IdRes
        int viewId3664 = 3664;
        public final static @IdRes
        int viewId3148 = 3148;
        public final static @IdRes
        int viewId3533 = 3533;
        public final static @IdRes
        int viewId3313 = 3313;
        public final static @IdRes
        int viewId3555 = 3555;
        public final static @IdRes
        int viewId3659 = 3659;
        public final static @IdRes
        int viewId3246 = 3246;
        public final static @IdRes
        int viewId3163 = 3163;
        /**
         * All values fall between 3139 and 3761, so each is positive and nonzero. None of them can
         * equal View.NO_ID, which is -1. That lets a lookup with any of them be told apart from a
         * view that has no ID.
         */
        public final static @IdRes
        int viewId3712 = 3712;
        public final static @IdRes
        int viewId3316 = 3316;
        public final static @IdRes
        int viewId3623 = 3623;
        public final static @IdRes
        int viewId3158 = 3158;
        public final static @IdRes
        int viewId3682 = 3682;
        public final static @IdRes
        int viewId3517 = 3517;
        public final static @IdRes
        int viewId3644 = 3644;
        public final static @IdRes
        int viewId3706 = 3706;
        public final static @IdRes
        int viewId3620 = 3620;
        public final static @IdRes
        int viewId3551 = 3551;
        public final static @IdRes
        int viewId3634 = 3634;
        public final static @IdRes
        int viewId3209 = 3209;
        public final static @IdRes
        int viewId3744 = 3744;
        public final static @IdRes
        int viewId3761 = 3761;
        public final static @IdRes
        int viewId3218 = 3218;
        public final static @IdRes
        int viewId3734 = 3734;
        public final static @IdRes
        int viewId3518 = 3518;
        public final static @IdRes
        int viewId3660 = 3660;
        public final static @IdRes
        int viewId3689 = 3689;
        public final static @IdRes
        int viewId3495 = 3495;
        public final static @IdRes
        int viewId3149 = 3149;
        public final static @IdRes
        int viewId3343 = 3343;
        public final static @IdRes
        int viewId3201 = 3201;
        public final static @IdRes
        int viewId3611 = 3611;
        public final static @IdRes
        int viewId3366 = 3366;
        public final static @IdRes
        int viewId3591 = 3591;
        public final static @IdRes
        int viewId3543 = 3543;
        public final static @IdRes
        int viewId3726 = 3726;
        public final static @IdRes
        int viewId3619 = 3619;
        public final static @IdRes
        int viewId3597 = 3597;
        public final static @IdRes
        int viewId3731 = 3731;
        public final static @IdRes
        int viewId3248 = 3248;
        public final static @IdRes
        int viewId3385 = 3385;
        public final static @IdRes
        int viewId3654 = 3654;
        public final static @IdRes
        int viewId3396 = 3396;
        public final static @IdRes
        int viewId3541 = 3541;
        public final static @IdRes
        int viewId3180 = 3180;
        public final static @IdRes
        int viewId3684 = 3684;
        public final static @IdRes
        int viewId3568 = 3568;
        public final static @IdRes
        int viewId3278 = 3278;
        public final static @IdRes
        int viewId3318 = 3318;
        public final static @IdRes
        int viewId3321 = 3321;
        public final static @IdRes
        int viewId3530 = 3530;
        public final static @IdRes
        int viewId3384 = 3384;
        public final static @IdRes
        int viewId3395 = 3395;
        public final static @IdRes
        int viewId3277 = 3277;
        public final static @IdRes
        int viewId3270 = 3270;
        public final static @IdRes
        int viewId3674 = 3674;
        public final static @IdRes
        int viewId3249 = 3249;
        public final static @IdRes
        int viewId3188 = 3188;
        public final static @IdRes
        int viewId3756 = 3756;
        public final static @IdRes
        int viewId3645 = 3645;
        public final static @IdRes
        int viewId3195 = 3195;
        public final static @IdRes
        int viewId3453 = 3453;
        public final static @IdRes
        int viewId3698 = 3698;
        public final static @IdRes
        int viewId3171 = 3171;
        public final static @IdRes
        int viewId3748 = 3748;
        public final static @IdRes
        int viewId3732 = 3732;
        public final static @IdRes
        int viewId3718 = 3718;
        public final static @IdRes
        int viewId3212 = 3212;
        public final static @IdRes
        int viewId3326 = 3326;
        public final static @IdRes
        int viewId3583 = 3583;
        public final static @IdRes
        int viewId3475 = 3475;
        public final static @IdRes
        int viewId3371 = 3371;
        public final static @IdRes
        int viewId3399 = 3399;
        public final static @IdRes
        int viewId3585 = 3585;
        public final static @IdRes
        int viewId3425 = 3425;
        public final static @IdRes
        int viewId3730 = 3730;
        public final static @IdRes
        int viewId3407 = 3407;
        public final static @IdRes
        int viewId3380 = 3380;
        public final static @IdRes
        int viewId3203 = 3203;
        public final static @IdRes
        int viewId3519 = 3519;
        public final static @IdRes
        int viewId3431 = 3431;
        public final static @IdRes
        int viewId3312 = 3312;
        public final static @IdRes
        int viewId3665 = 3665;
        public final static @IdRes
        int viewId3146 = 3146;
        public final static @IdRes
        int viewId3490 = 3490;
        public final static @IdRes
        int viewId3524 = 3524;
        public final static @IdRes
        int viewId3717 = 3717;
        public final static @IdRes
        int viewId3494 = 3494;
        public final static @IdRes
        int viewId3599 = 3599;
        public final static @IdRes
        int viewId3497 = 3497;
        public final static @IdRes
        int viewId3491 = 3491;
        public final static @IdRes
        int viewId3419 = 3419;
        public final static @IdRes
        int viewId3319 = 3319;
        public final static @IdRes
        int viewId3514 = 3514;
        public final static @IdRes
        int viewId3452 = 3452;
        public final static @IdRes
        int viewId3653 = 3653;
        public final static @IdRes
        int viewId3214 = 3214;
        public final static @IdRes
        int viewId3217 = 3217;
        public final static @IdRes
        int viewId3410 = 3410;
        public final static @IdRes
        int viewId3438 = 3438;
        public final static @IdRes
        int viewId3342 = 3342;
        public final static @IdRes
        int viewId3651 = 3651;
        public final static @IdRes
        int viewId3759 = 3759;
        public final static @IdRes
        int viewId3553 = 3553;
        public final static @IdRes
        int viewId3625 = 3625;
        public final static @IdRes
        int viewId3182 = 3182;
        public final static @IdRes
        int viewId3334 = 3334;
        public final static @IdRes
        int viewId3346 = 3346;
        public final static @IdRes
        int viewId3359 = 3359;
        public final static @IdRes
        int viewId3539 = 3539;
        public final static @IdRes
        int viewId3261 = 3261;
        public final static @IdRes
        int viewId3754 = 3754;
        public final static @IdRes
        int viewId3742 = 3742;
        public final static @IdRes
        int viewId3362 = 3362;
        public final static @IdRes
        int viewId3723 = 3723;
        public final static @IdRes
        int viewId3435 = 3435;
        public final static @IdRes
        int viewId3330 = 3330;
        public final static @IdRes
        int viewId3566 = 3566;
        public final static @IdRes
        int viewId3572 = 3572;
        public final static @IdRes
        int viewId3631 = 3631;
        public final static @IdRes
        int viewId3680 = 3680;
        public final static @IdRes
        int viewId3176 = 3176;
        public final static @IdRes
        int viewId3304 = 3304;
        public final static @IdRes
        int viewId3471 = 3471;
        public final static @IdRes
        int viewId3423 = 3423;
        public final static @IdRes
        int viewId3647 = 3647;
        public final static @IdRes
        int viewId3226 = 3226;
        public final static @IdRes
        int viewId3709 = 3709;
        public final static @IdRes
        int viewId3428 = 3428;
        public final static @IdRes
        int viewId3690 = 3690;
        public final static @IdRes
        int viewId3578 = 3578;
        public final static @IdRes
        int viewId3727 = 3727;
        public final static @IdRes
        int viewId3240 = 3240;
        public final static @IdRes
        int viewId3525 = 3525;
    }

    /**
     * Six dimension IDs. Each name ends in its own value, so a changed value needs a matching
     * rename, or the name will mislead anyone reading a call site. The values range from 1455 to
     * 2708, all below the smallest drawable value of 2803, so no int here is also a drawable ID.
     */
    public static final class DimenIds {

        /**
         * Holds the dimension and drawable resource IDs as int constants grouped by resource type. Every
         * field is a static final int set from a literal, so it is a compile-time constant. Java copies
         * its value into each class that reads it, so changing a value here has no effect on callers until
         * they are recompiled.
         */
        /**
         * The annotation only informs lint. Lint then flags a DimenIds constant passed where a
         * different resource type is expected. It adds no runtime check, and any int, including a
         * wrong one, still compiles and runs.
         */
        @DimenRes
        public static final int dimen2069 = 2069;
        @DimenRes
        public static final int dimen2275 = 2275;
        @DimenRes
        public static final int dimen2708 = 2708;
        @DimenRes
        public static final int dimen2430 = 2430;
        @DimenRes
        public static final int dimen1807 = 1807;
        @DimenRes
        public static final int dimen1455 = 1455;

        /**
         * Holder for resource ids that are referenced as plain int constants. Each field is static final
         * and initialized with a literal, so it is a compile-time constant. The compiler copies the value
         * into every class that reads it. If a value here changes, every module that uses it has to be
         * recompiled. Otherwise those modules keep the old number without any error at build time.
         */
        /**
         * Like every other entry, this is a bare int with no link to the resource it names. Whether it
         * resolves to a dimension is decided only by the resource table at run time.
         */
        @DimenRes public static final int dimen2686 = 2686;
        @DimenRes public static final int dimen2770 = 2770;
        @DimenRes public static final int dimen1689 = 1689;
        @DimenRes public static final int dimen1519 = 1519;
        @DimenRes public static final int dimen2199 = 2199;
        @DimenRes public static final int dimen2225 = 2225;
        @DimenRes public static final int dimen1551 = 1551;
        @DimenRes public static final int dimen2748 = 2748;
        @DimenRes public static final int dimen1981 = 1981;
        @DimenRes public static final int dimen2264 = 2264;
        @DimenRes public static final int dimen2555 = 2555;
        @DimenRes public static final int dimen2536 = 2536;
        @DimenRes public static final int dimen2114 = 2114;
        @DimenRes public static final int dimen2382 = 2382;
        @DimenRes public static final int dimen2385 = 2385;
        @DimenRes public static final int dimen1580 = 1580;
        @DimenRes public static final int dimen1556 = 1556;
        @DimenRes public static final int dimen2714 = 2714;
        @DimenRes public static final int dimen1825 = 1825;
        @DimenRes public static final int dimen1736 = 1736;
        @DimenRes public static final int dimen1795 = 1795;
        @DimenRes public static final int dimen2021 = 2021;
        @DimenRes public static final int dimen2077 = 2077;
        @DimenRes public static final int dimen1474 = 1474;
        @DimenRes public static final int dimen1722 = 1722;
        @DimenRes public static final int dimen2270 = 2270;
        @DimenRes public static final int dimen2277 = 2277;
        @DimenRes public static final int dimen2171 = 2171;
        @DimenRes public static final int dimen1788 = 1788;
        @DimenRes public static final int dimen1454 = 1454;
        @DimenRes public static final int dimen1542 = 1542;
        @DimenRes public static final int dimen2612 = 2612;
        @DimenRes public static final int dimen2671 = 2671;
        @DimenRes public static final int dimen2163 = 2163;
        @DimenRes public static final int dimen2016 = 2016;
        @DimenRes public static final int dimen2646 = 2646;
        @DimenRes public static final int dimen1461 = 1461;
        @DimenRes public static final int dimen2310 = 2310;
        @DimenRes public static final int dimen2475 = 2475;
        @DimenRes public static final int dimen2038 = 2038;
        @DimenRes public static final int dimen1991 = 1991;
        @DimenRes public static final int dimen2666 = 2666;
        @DimenRes public static final int dimen1617 = 1617;
        @DimenRes public static final int dimen1777 = 1777;
        @DimenRes public static final int dimen1971 = 1971;
        @DimenRes public static final int dimen2127 = 2127;
        @DimenRes public static final int dimen2676 = 2676;
        @DimenRes public static final int dimen1669 = 1669;
        @DimenRes public static final int dimen2273 = 2273;
        @DimenRes public static final int dimen1790 = 1790;
        @DimenRes public static final int dimen2006 = 2006;
        @DimenRes public static final int dimen2632 = 2632;
        @DimenRes public static final int dimen1864 = 1864;
        @DimenRes public static final int dimen1763 = 1763;
        @DimenRes public static final int dimen2421 = 2421;
        @DimenRes public static final int dimen1775 = 1775;
        @DimenRes public static final int dimen2065 = 2065;
        @DimenRes public static final int dimen2689 = 2689;
        @DimenRes public static final int dimen2119 = 2119;
        @DimenRes public static final int dimen2138 = 2138;
        @DimenRes public static final int dimen2389 = 2389;
        @DimenRes public static final int dimen2449 = 2449;
        @DimenRes public static final int dimen1511 = 1511;
        @DimenRes public static final int dimen1488 = 1488;
        @DimenRes public static final int dimen1951 = 1951;
        @DimenRes public static final int dimen2245 = 2245;
        @DimenRes public static final int dimen2654 = 2654;
        @DimenRes public static final int dimen2190 = 2190;
        @DimenRes public static final int dimen2483 = 2483;
        @DimenRes public static final int dimen1599 = 1599;
        @DimenRes public static final int dimen2024 = 2024;
        @DimenRes public static final int dimen2142 = 2142;
        @DimenRes public static final int dimen2745 = 2745;
        @DimenRes public static final int dimen2376 = 2376;
        @DimenRes public static final int dimen2645 = 2645;
        @DimenRes public static final int dimen2173 = 2173;
        @DimenRes public static final int dimen1747 = 1747;
        @DimenRes public static final int dimen2316 = 2316;
        @DimenRes public static final int dimen2783 = 2783;
        @DimenRes public static final int dimen2184 = 2184;
        @DimenRes public static final int dimen1479 = 1479;
        @DimenRes public static final int dimen2369 = 2369;
        @DimenRes public static final int dimen2533 = 2533;
        @DimenRes public static final int dimen1756 = 1756;
        @DimenRes public static final int dimen2567 = 2567;
        @DimenRes public static final int dimen2598 = 2598;
        @DimenRes public static final int dimen1829 = 1829;
        @DimenRes public static final int dimen2618 = 2618;
        @DimenRes public static final int dimen2362 = 2362;
        @DimenRes public static final int dimen2685 = 2685;
        @DimenRes public static final int dimen2473 = 2473;
        @DimenRes public static final int dimen2677 = 2677;
        @DimenRes public static final int dimen2699 = 2699;
        @DimenRes public static final int dimen2019 = 2019;
        @DimenRes public static final int dimen2108 = 2108;
        @DimenRes public static final int dimen2133 = 2133;
        @DimenRes public static final int dimen1675 = 1675;
        @DimenRes public static final int dimen2648 = 2648;
        @DimenRes public static final int dimen2711 = 2711;
        @DimenRes public static final int dimen1757 = 1757;
        @DimenRes public static final int dimen2197 = 2197;
        @DimenRes public static final int dimen1642 = 1642;
        @DimenRes public static final int dimen2397 = 2397;
        @DimenRes public static final int dimen1816 = 1816;
        @DimenRes public static final int dimen2414 = 2414;
        @DimenRes public static final int dimen2739 = 2739;
        @DimenRes public static final int dimen1927 = 1927;
        @DimenRes public static final int dimen1912 = 1912;
        @DimenRes public static final int dimen1587 = 1587;
        @DimenRes public static final int dimen2008 = 2008;
        @DimenRes public static final int dimen1930 = 1930;
        @DimenRes public static final int dimen2323 = 2323;
        @DimenRes public static final int dimen2154 = 2154;
        @DimenRes public static final int dimen2735 = 2735;
        @DimenRes public static final int dimen2548 = 2548;
        @DimenRes public static final int dimen2025 = 2025;
        @DimenRes public static final int dimen2407 = 2407;
        @DimenRes public static final int dimen1859 = 1859;
        @DimenRes public static final int dimen1654 = 1654;
        @DimenRes public static final int dimen2704 = 2704;
        @DimenRes public static final int dimen2416 = 2416;
        @DimenRes public static final int dimen2366 = 2366;
        @DimenRes public static final int dimen2683 = 2683;
        @DimenRes public static final int dimen2361 = 2361;
        @DimenRes public static final int dimen2472 = 2472;
        @DimenRes public static final int dimen2167 = 2167;
        @DimenRes public static final int dimen2381 = 2381;
        @DimenRes public static final int dimen2623 = 2623;
        @DimenRes public static final int dimen2779 = 2779;
        @DimenRes public static final int dimen2499 = 2499;
        @DimenRes public static final int dimen1776 = 1776;
        @DimenRes public static final int dimen2015 = 2015;
        @DimenRes public static final int dimen1946 = 1946;
        @DimenRes public static final int dimen1697 = 1697;
        @DimenRes public static final int dimen2684 = 2684;
        @DimenRes public static final int dimen2556 = 2556;
        @DimenRes public static final int dimen1818 = 1818;
        @DimenRes public static final int dimen1489 = 1489;
        @DimenRes public static final int dimen2514 = 2514;
        @DimenRes public static final int dimen1708 = 1708;
        @DimenRes public static final int dimen2152 = 2152;
        @DimenRes public static final int dimen2785 = 2785;
        @DimenRes public static final int dimen1702 = 1702;
        @DimenRes public static final int dimen1947 = 1947;
        @DimenRes public static final int dimen2370 = 2370;
        @DimenRes public static final int dimen2469 = 2469;
        @DimenRes public static final int dimen1512 = 1512;
        @DimenRes public static final int dimen2193 = 2193;
        @DimenRes public static final int dimen1469 = 1469;
        @DimenRes public static final int dimen2236 = 2236;
        @DimenRes public static final int dimen1823 = 1823;
        @DimenRes public static final int dimen1786 = 1786;
        @DimenRes public static final int dimen2771 = 2771;
        @DimenRes public static final int dimen1753 = 1753;
        @DimenRes public static final int dimen1615 = 1615;
        @DimenRes public static final int dimen1891 = 1891;
        @DimenRes public static final int dimen2575 = 2575;
        @DimenRes public static final int dimen1486 = 1486;
        @DimenRes public static final int dimen2433 = 2433;
        @DimenRes public static final int dimen2471 = 2471;
        @DimenRes public static final int dimen1755 = 1755;
        @DimenRes public static final int dimen2301 = 2301;
        @DimenRes public static final int dimen2790 = 2790;
        @DimenRes public static final int dimen2319 = 2319;
        @DimenRes public static final int dimen1983 = 1983;
        @DimenRes public static final int dimen2165 = 2165;
        @DimenRes public static final int dimen1875 = 1875;
        @DimenRes public static final int dimen2286 = 2286;
        @DimenRes public static final int dimen2246 = 2246;
        @DimenRes public static final int dimen2750 = 2750;
        @DimenRes public static final int dimen1545 = 1545;
        @DimenRes public static final int dimen2639 = 2639;
        @DimenRes public static final int dimen2800 = 2800;
        @DimenRes public static final int dimen2727 = 2727;
        @DimenRes public static final int dimen1725 = 1725;
        @DimenRes public static final int dimen2134 = 2134;
        @DimenRes public static final int dimen1507 = 1507;
        @DimenRes public static final int dimen2552 = 2552;
        @DimenRes public static final int dimen2528 = 2528;
        @DimenRes public static final int dimen2049 = 2049;
        @DimenRes public static final int dimen1690 = 1690;
        @DimenRes public static final int dimen2412 = 2412;
        @DimenRes public static final int dimen1605 = 1605;
        @DimenRes public static final int dimen1475 = 1475;
        @DimenRes public static final int dimen1781 = 1781;
        @DimenRes public static final int dimen2252 = 2252;
        @DimenRes public static final int dimen2619 = 2619;
        @DimenRes public static final int dimen2226 = 2226;
        @DimenRes public static final int dimen2125 = 2125;
        @DimenRes public static final int dimen2595 = 2595;
        @DimenRes public static final int dimen2011 = 2011;
        @DimenRes public static final int dimen1501 = 1501;
        @DimenRes public static final int dimen1671 = 1671;
        @DimenRes public static final int dimen1729 = 1729;
        @DimenRes public static final int dimen2195 = 2195;
        @DimenRes public static final int dimen2643 = 2643;
        @DimenRes public static final int dimen1917 = 1917;
        @DimenRes public static final int dimen2436 = 2436;
        @DimenRes public static final int dimen1534 = 1534;
        @DimenRes public static final int dimen2250 = 2250;
        @DimenRes public static final int dimen2747 = 2747;
        @DimenRes public static final int dimen2553 = 2553;
        @DimenRes public static final int dimen1705 = 1705;
        @DimenRes public static final int dimen1800 = 1800;
        @DimenRes public static final int dimen2269 = 2269;
        @DimenRes public static final int dimen2297 = 2297;
        @DimenRes public static final int dimen2734 = 2734;
        @DimenRes public static final int dimen1751 = 1751;
        @DimenRes public static final int dimen1858 = 1858;
        @DimenRes public static final int dimen2029 = 2029;
        @DimenRes public static final int dimen2558 = 2558;
        @DimenRes public static final int dimen1696 = 1696;
        @DimenRes public static final int dimen1837 = 1837;
        @DimenRes public static final int dimen1672 = 1672;
        @DimenRes public static final int dimen2510 = 2510;
        @DimenRes public static final int dimen1731 = 1731;
        @DimenRes public static final int dimen2796 = 2796;
        @DimenRes public static final int dimen2028 = 2028;
        @DimenRes public static final int dimen2441 = 2441;
        @DimenRes public static final int dimen2257 = 2257;
        @DimenRes public static final int dimen1950 = 1950;
        @DimenRes public static final int dimen2582 = 2582;
        @DimenRes public static final int dimen2444 = 2444;
        @DimenRes public static final int dimen2401 = 2401;
        @DimenRes public static final int dimen1567 = 1567;
        @DimenRes public static final int dimen1468 = 1468;
        @DimenRes public static final int dimen1678 = 1678;
        @DimenRes public static final int dimen2712 = 2712;
        @DimenRes public static final int dimen2549 = 2549;
        @DimenRes public static final int dimen2799 = 2799;
        @DimenRes public static final int dimen1590 = 1590;
        @DimenRes public static final int dimen1646 = 1646;
        @DimenRes public static final int dimen2438 = 2438;
        @DimenRes public static final int dimen2742 = 2742;
        @DimenRes public static final int dimen1923 = 1923;
        @DimenRes public static final int dimen2118 = 2118;
        @DimenRes public static final int dimen2426 = 2426;
        @DimenRes public static final int dimen1866 = 1866;
        @DimenRes public static final int dimen2120 = 2120;
        @DimenRes public static final int dimen1969 = 1969;
        @DimenRes public static final int dimen2326 = 2326;
        @DimenRes public static final int dimen2688 = 2688;
        @DimenRes public static final int dimen1986 = 1986;
        @DimenRes public static final int dimen2728 = 2728;
        @DimenRes public static final int dimen2566 = 2566;
        @DimenRes public static final int dimen1744 = 1744;
        @DimenRes public static final int dimen1877 = 1877;
        @DimenRes public static final int dimen1565 = 1565;
        @DimenRes public static final int dimen1987 = 1987;
        @DimenRes public static final int dimen1845 = 1845;
        @DimenRes public static final int dimen1653 = 1653;
        @DimenRes public static final int dimen1465 = 1465;
        @DimenRes public static final int dimen1688 = 1688;
        @DimenRes public static final int dimen1748 = 1748;
        @DimenRes public static final int dimen2124 = 2124;
        @DimenRes public static final int dimen1791 = 1791;
        @DimenRes public static final int dimen2321 = 2321;
        @DimenRes public static final int dimen2521 = 2521;
        @DimenRes public static final int dimen1555 = 1555;
        @DimenRes public static final int dimen1453 = 1453;
        @DimenRes public static final int dimen1907 = 1907;
        @DimenRes public static final int dimen1989 = 1989;
        @DimenRes public static final int dimen1487 = 1487;
        @DimenRes public static final int dimen2709 = 2709;
        @DimenRes public static final int dimen1616 = 1616;
        @DimenRes public static final int dimen2663 = 2663;
        @DimenRes public static final int dimen2620 = 2620;
        @DimenRes public static final int dimen2622 = 2622;
        @DimenRes public static final int dimen1566 = 1566;
        @DimenRes public static final int dimen2545 = 2545;
        @DimenRes public static final int dimen2605 = 2605;
        @DimenRes public static final int dimen1970 = 1970;
        @DimenRes public static final int dimen2525 = 2525;
        @DimenRes public static final int dimen2802 = 2802;
        @DimenRes public static final int dimen1915 = 1915;
        @DimenRes public static final int dimen2486 = 2486;
        @DimenRes public static final int dimen1975 = 1975;
        @DimenRes public static final int dimen2702 = 2702;
        @DimenRes public static final int dimen1856 = 1856;
        @DimenRes public static final int dimen1513 = 1513;
        @DimenRes public static final int dimen2030 = 2030;
        @DimenRes public static final int dimen1586 = 1586;
        @DimenRes public static final int dimen2344 = 2344;
        @DimenRes public static final int dimen2090 = 2090;
        @DimenRes public static final int dimen1803 = 1803;
        @DimenRes public static final int dimen2368 = 2368;
        @DimenRes public static final int dimen2009 = 2009;
        @DimenRes public static final int dimen2690 = 2690;
        @DimenRes public static final int dimen2537 = 2537;
        @DimenRes public static final int dimen1932 = 1932;
        @DimenRes public static final int dimen1651 = 1651;
        @DimenRes public static final int dimen2410 = 2410;
        @DimenRes public static final int dimen2349 = 2349;
        @DimenRes public static final int dimen1589 = 1589;
        @DimenRes public static final int dimen1457 = 1457;
        @DimenRes public static final int dimen1836 = 1836;
        @DimenRes public static final int dimen2423 = 2423;
        @DimenRes public static final int dimen2329 = 2329;
        @DimenRes public static final int dimen1885 = 1885;
        @DimenRes public static final int dimen1898 = 1898;
        @DimenRes public static final int dimen1764 = 1764;
        @DimenRes public static final int dimen1480 = 1480;
        @DimenRes public static final int dimen2730 = 2730;
        @DimenRes public static final int dimen2512 = 2512;
        @DimenRes public static final int dimen2117 = 2117;
        @DimenRes public static final int dimen2327 = 2327;
        @DimenRes public static final int dimen1938 = 1938;
        @DimenRes public static final int dimen2315 = 2315;
        @DimenRes public static final int dimen2111 = 2111;
        @DimenRes public static final int dimen2670 = 2670;
        @DimenRes public static final int dimen2388 = 2388;
        @DimenRes public static final int dimen1516 = 1516;
        @DimenRes public static final int dimen1772 = 1772;
        @DimenRes public static final int dimen2295 = 2295;
        @DimenRes public static final int dimen1726 = 1726;
        @DimenRes public static final int dimen1683 = 1683;
        @DimenRes public static final int dimen2333 = 2333;
        @DimenRes public static final int dimen1942 = 1942;
        @DimenRes public static final int dimen2402 = 2402;
        @DimenRes public static final int dimen1634 = 1634;
        @DimenRes public static final int dimen2667 = 2667;
        @DimenRes public static final int dimen1624 = 1624;
        @DimenRes public static final int dimen2717 = 2717;
        @DimenRes public static final int dimen2450 = 2450;
        @DimenRes public static final int dimen2175 = 2175;
        @DimenRes public static final int dimen2096 = 2096;
        @DimenRes public static final int dimen2200 = 2200;
        @DimenRes public static final int dimen1691 = 1691;
        @DimenRes public static final int dimen2658 = 2658;
        @DimenRes public static final int dimen2503 = 2503;
        @DimenRes public static final int dimen1920 = 1920;
        @DimenRes public static final int dimen2642 = 2642;
        @DimenRes public static final int dimen2543 = 2543;
        @DimenRes public static final int dimen2098 = 2098;
        @DimenRes public static final int dimen2043 = 2043;
        @DimenRes public static final int dimen2746 = 2746;
        @DimenRes public static final int dimen2179 = 2179;
        @DimenRes public static final int dimen2363 = 2363;
        @DimenRes public static final int dimen2563 = 2563;
        @DimenRes public static final int dimen2456 = 2456;
        @DimenRes public static final int dimen2209 = 2209;
        @DimenRes public static final int dimen2112 = 2112;
        @DimenRes public static final int dimen2355 = 2355;
        @DimenRes public static final int dimen2358 = 2358;
        @DimenRes public static final int dimen1612 = 1612;
        @DimenRes public static final int dimen2185 = 2185;
        @DimenRes public static final int dimen2189 = 2189;
        @DimenRes public static final int dimen2662 = 2662;
        @DimenRes public static final int dimen2459 = 2459;
        @DimenRes public static final int dimen1569 = 1569;
        @DimenRes public static final int dimen1466 = 1466;
        @DimenRes public static final int dimen2422 = 2422;
        @DimenRes public static final int dimen2356 = 2356;

        /**
         * Holder for resource id constants, grouped by resource type in nested classes; it declares no
         * state or methods of its own, so callers reach the values only through the nested classes.
         */

        /**
         * Every field here is a static final int set from a literal, which makes it a compile-time
         * constant. The Java compiler copies the value into each class that reads it instead of
         * reading this field at run time. After changing a value, rebuild every module that uses it,
         * or those classes keep the old number. Because they are constants, the fields can also serve
         * as case labels in a switch.
         */
        /**
         * The name of each field is its own value with the "dimen" prefix, for example dimen1453
         * holds 1453. Keep that pairing when adding or editing an entry, because code elsewhere
         * may refer to either the name or the number and expect them to agree. The fields are not
         * sorted, and their order has no effect, since constant fields need no initialization
         * sequence. A new entry can go anywhere in the class.
         */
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

        /**
         * Every field here is a static final int initialised with a literal, so it is a compile-time
         * constant. The compiler copies its value into each class that reads it. After changing a value,
         * recompile every class that uses it, or those classes keep the old number.
         */

        /** Dimension resource identifiers. */
        @DimenRes public static final int dimen2476 = 2476;
        @DimenRes public static final int dimen2427 = 2427;
        @DimenRes public static final int dimen1464 = 1464;
        @DimenRes public static final int dimen1999 = 1999;
        @DimenRes public static final int dimen2679 = 2679;
        @DimenRes public static final int dimen2480 = 2480;
        @DimenRes public static final int dimen1799 = 1799;
        @DimenRes public static final int dimen2345 = 2345;
        @DimenRes public static final int dimen1896 = 1896;
        @DimenRes public static final int dimen2775 = 2775;
        @DimenRes public static final int dimen2764 = 2764;
        @DimenRes public static final int dimen1643 = 1643;
        @DimenRes public static final int dimen1793 = 1793;
        @DimenRes public static final int dimen2146 = 2146;
        @DimenRes public static final int dimen2573 = 2573;
        @DimenRes public static final int dimen2218 = 2218;
        @DimenRes public static final int dimen1871 = 1871;
        @DimenRes public static final int dimen2305 = 2305;
        @DimenRes public static final int dimen2198 = 2198;
        @DimenRes public static final int dimen1674 = 1674;
        @DimenRes public static final int dimen2393 = 2393;
        @DimenRes public static final int dimen2482 = 2482;
        @DimenRes public static final int dimen2448 = 2448;
        @DimenRes public static final int dimen1835 = 1835;
        @DimenRes public static final int dimen2122 = 2122;
        @DimenRes public static final int dimen1631 = 1631;
        @DimenRes public static final int dimen1771 = 1771;
        @DimenRes public static final int dimen2007 = 2007;
        @DimenRes public static final int dimen1530 = 1530;
        @DimenRes public static final int dimen2101 = 2101;
        @DimenRes public static final int dimen2613 = 2613;
        @DimenRes public static final int dimen2615 = 2615;
        @DimenRes public static final int dimen2477 = 2477;
        @DimenRes public static final int dimen2647 = 2647;
        @DimenRes public static final int dimen1884 = 1884;
        @DimenRes public static final int dimen2749 = 2749;
        @DimenRes public static final int dimen2076 = 2076;
        @DimenRes public static final int dimen2725 = 2725;
        @DimenRes public static final int dimen1595 = 1595;
        @DimenRes public static final int dimen1888 = 1888;
        @DimenRes public static final int dimen2564 = 2564;
        @DimenRes public static final int dimen2151 = 2151;
        @DimenRes public static final int dimen2244 = 2244;
        @DimenRes public static final int dimen2716 = 2716;
        @DimenRes public static final int dimen1629 = 1629;
        @DimenRes public static final int dimen2474 = 2474;
        @DimenRes public static final int dimen2657 = 2657;
        @DimenRes public static final int dimen2227 = 2227;
        @DimenRes public static final int dimen2281 = 2281;
        @DimenRes public static final int dimen1471 = 1471;
        /**
         * A new entry outside 1452 to 2795 is allowed by the compiler, but it would widen the
         * range stated above. Update that note if the range changes.
         */
        @DimenRes public static final int dimen2795 = 2795;
        @DimenRes public static final int dimen2091 = 2091;
        @DimenRes public static final int dimen1922 = 1922;
        @DimenRes public static final int dimen1610 = 1610;
        @DimenRes public static final int dimen1873 = 1873;
        @DimenRes public static final int dimen2729 = 2729;
        @DimenRes public static final int dimen2721 = 2721;
        @DimenRes public static final int dimen2561 = 2561;
        @DimenRes public static final int dimen1607 = 1607;
        @DimenRes public static final int dimen1473 = 1473;
        @DimenRes public static final int dimen2278 = 2278;
        @DimenRes public static final int dimen2292 = 2292;
        @DimenRes public static final int dimen1893 = 1893;
        @DimenRes public static final int dimen1604 = 1604;
        @DimenRes public static final int dimen2604 = 2604;
        @DimenRes public static final int dimen2674 = 2674;
        @DimenRes public static final int dimen1765 = 1765;
        @DimenRes public static final int dimen1863 = 1863;
        @DimenRes public static final int dimen1541 = 1541;
        @DimenRes public static final int dimen1944 = 1944;
        @DimenRes public static final int dimen1810 = 1810;
        @DimenRes public static final int dimen1977 = 1977;
        @DimenRes public static final int dimen1720 = 1720;
        @DimenRes public static final int dimen1557 = 1557;
        @DimenRes public static final int dimen1576 = 1576;
        @DimenRes public static final int dimen2320 = 2320;
        @DimenRes public static final int dimen2733 = 2733;
        @DimenRes public static final int dimen2340 = 2340;
        @DimenRes public static final int dimen1588 = 1588;
        @DimenRes public static final int dimen2424 = 2424;
        @DimenRes public static final int dimen1728 = 1728;
        @DimenRes public static final int dimen2400 = 2400;
        @DimenRes public static final int dimen2691 = 2691;
        @DimenRes public static final int dimen2589 = 2589;
        @DimenRes public static final int dimen1561 = 1561;
        @DimenRes public static final int dimen2220 = 2220;
        @DimenRes public static final int dimen1794 = 1794;
        @DimenRes public static final int dimen2743 = 2743;
        @DimenRes public static final int dimen1759 = 1759;
        @DimenRes public static final int dimen2233 = 2233;
        @DimenRes public static final int dimen2159 = 2159;
        @DimenRes public static final int dimen1750 = 1750;
        @DimenRes public static final int dimen2782 = 2782;
        @DimenRes public static final int dimen2621 = 2621;
        @DimenRes public static final int dimen1743 = 1743;
        @DimenRes public static final int dimen1666 = 1666;
        @DimenRes public static final int dimen1762 = 1762;
        @DimenRes public static final int dimen1498 = 1498;
        @DimenRes public static final int dimen2018 = 2018;
        @DimenRes public static final int dimen1797 = 1797;
        @DimenRes public static final int dimen2126 = 2126;
        @DimenRes public static final int dimen2033 = 2033;
        @DimenRes public static final int dimen2772 = 2772;
        @DimenRes public static final int dimen2687 = 2687;
        @DimenRes public static final int dimen1707 = 1707;
        @DimenRes public static final int dimen2696 = 2696;
        @DimenRes public static final int dimen2300 = 2300;
        @DimenRes public static final int dimen2664 = 2664;
        @DimenRes public static final int dimen2359 = 2359;
        @DimenRes public static final int dimen2027 = 2027;
        @DimenRes public static final int dimen1901 = 1901;
        @DimenRes public static final int dimen1492 = 1492;
        @DimenRes public static final int dimen1780 = 1780;
        @DimenRes public static final int dimen2504 = 2504;
        @DimenRes public static final int dimen2298 = 2298;
        @DimenRes public static final int dimen1984 = 1984;
        @DimenRes public static final int dimen1700 = 1700;
        @DimenRes public static final int dimen1598 = 1598;
        /**
         * Like the others, dimen2000 is just the literal 2000. Code that compares a resource id
         * against these constants gets a plain integer equality check.
         */
        @DimenRes public static final int dimen2000 = 2000;
        @DimenRes public static final int dimen1746 = 1746;
        @DimenRes public static final int dimen2496 = 2496;
        @DimenRes public static final int dimen1692 = 1692;
        @DimenRes public static final int dimen2508 = 2508;
        @DimenRes public static final int dimen1701 = 1701;
        @DimenRes public static final int dimen1813 = 1813;
        @DimenRes public static final int dimen2336 = 2336;
        @DimenRes public static final int dimen2694 = 2694;
        @DimenRes public static final int dimen1503 = 1503;
        @DimenRes public static final int dimen2774 = 2774;
        @DimenRes public static final int dimen1760 = 1760;
        @DimenRes public static final int dimen2318 = 2318;
        @DimenRes public static final int dimen1493 = 1493;
        @DimenRes public static final int dimen2379 = 2379;
        @DimenRes public static final int dimen1500 = 1500;
        @DimenRes public static final int dimen2375 = 2375;
        @DimenRes public static final int dimen1665 = 1665;
        @DimenRes public static final int dimen2625 = 2625;
        @DimenRes public static final int dimen2148 = 2148;
        @DimenRes public static final int dimen2557 = 2557;
        @DimenRes public static final int dimen2722 = 2722;
        @DimenRes public static final int dimen2447 = 2447;
        @DimenRes public static final int dimen2788 = 2788;
        @DimenRes public static final int dimen1997 = 1997;
        @DimenRes public static final int dimen2386 = 2386;
        @DimenRes public static final int dimen1990 = 1990;
        @DimenRes public static final int dimen2110 = 2110;
        @DimenRes public static final int dimen2057 = 2057;
        @DimenRes public static final int dimen2624 = 2624;
        @DimenRes public static final int dimen1842 = 1842;
        @DimenRes public static final int dimen2311 = 2311;
        @DimenRes public static final int dimen2419 = 2419;
        @DimenRes public static final int dimen2350 = 2350;
        @DimenRes public static final int dimen2736 = 2736;
        @DimenRes public static final int dimen1936 = 1936;
        @DimenRes public static final int dimen2294 = 2294;
        @DimenRes public static final int dimen1613 = 1613;
        @DimenRes public static final int dimen1570 = 1570;
        /**
         * This is the smallest value in the class, 1452; the largest is dimen2795 with 2795. All
         * values fall in the closed range 1452 to 2795, so each fits easily in an int and none is
         * zero or negative.
         */
        @DimenRes public static final int dimen1452 = 1452;
        @DimenRes public static final int dimen2170 = 2170;
        @DimenRes public static final int dimen2143 = 2143;
        @DimenRes public static final int dimen1993 = 1993;
        @DimenRes public static final int dimen2581 = 2581;
        @DimenRes public static final int dimen2583 = 2583;
        @DimenRes public static final int dimen2706 = 2706;
        @DimenRes public static final int dimen2276 = 2276;
        @DimenRes public static final int dimen2035 = 2035;
        @DimenRes public static final int dimen2607 = 2607;
        @DimenRes public static final int dimen2039 = 2039;
        @DimenRes public static final int dimen1900 = 1900;
        @DimenRes public static final int dimen2240 = 2240;
        @DimenRes public static final int dimen2636 = 2636;
        @DimenRes public static final int dimen1943 = 1943;
        @DimenRes public static final int dimen2121 = 2121;
        @DimenRes public static final int dimen2395 = 2395;
        @DimenRes public static final int dimen1553 = 1553;
        @DimenRes public static final int dimen1524 = 1524;
        @DimenRes public static final int dimen2357 = 2357;
        @DimenRes public static final int dimen1924 = 1924;
        @DimenRes public static final int dimen2216 = 2216;
        @DimenRes public static final int dimen1628 = 1628;
        @DimenRes public static final int dimen2139 = 2139;
        @DimenRes public static final int dimen1558 = 1558;
        @DimenRes public static final int dimen1906 = 1906;
        @DimenRes public static final int dimen2516 = 2516;
        @DimenRes public static final int dimen1872 = 1872;
        @DimenRes public static final int dimen2380 = 2380;
        @DimenRes public static final int dimen1723 = 1723;
        @DimenRes public static final int dimen2067 = 2067;
        @DimenRes public static final int dimen2468 = 2468;
        @DimenRes public static final int dimen1582 = 1582;
        @DimenRes public static final int dimen2406 = 2406;
        @DimenRes public static final int dimen2228 = 2228;
        @DimenRes public static final int dimen1704 = 1704;
        @DimenRes public static final int dimen1684 = 1684;
        @DimenRes public static final int dimen1806 = 1806;
        @DimenRes public static final int dimen1784 = 1784;
        @DimenRes public static final int dimen1533 = 1533;
        @DimenRes public static final int dimen2206 = 2206;
        @DimenRes public static final int dimen1606 = 1606;
        @DimenRes public static final int dimen2172 = 2172;
        @DimenRes public static final int dimen1677 = 1677;
        @DimenRes public static final int dimen2594 = 2594;
        @DimenRes public static final int dimen1522 = 1522;
        @DimenRes public static final int dimen2177 = 2177;
        @DimenRes public static final int dimen2259 = 2259;
        @DimenRes public static final int dimen1876 = 1876;
        @DimenRes public static final int dimen2243 = 2243;
        @DimenRes public static final int dimen1695 = 1695;
        @DimenRes public static final int dimen2010 = 2010;
        @DimenRes public static final int dimen1647 = 1647;
        @DimenRes public static final int dimen2239 = 2239;
        @DimenRes public static final int dimen2223 = 2223;
        @DimenRes public static final int dimen2137 = 2137;
        @DimenRes public static final int dimen2781 = 2781;
        @DimenRes public static final int dimen1497 = 1497;
        @DimenRes public static final int dimen1658 = 1658;
        @DimenRes public static final int dimen2178 = 2178;
        @DimenRes public static final int dimen1717 = 1717;
        @DimenRes public static final int dimen1840 = 1840;
        @DimenRes public static final int dimen1508 = 1508;
        @DimenRes public static final int dimen1521 = 1521;
        @DimenRes public static final int dimen1645 = 1645;
        @DimenRes public static final int dimen1537 = 1537;
        @DimenRes public static final int dimen2760 = 2760;
        @DimenRes public static final int dimen2348 = 2348;
        @DimenRes public static final int dimen1577 = 1577;
        @DimenRes public static final int dimen1854 = 1854;
        @DimenRes public static final int dimen1495 = 1495;
        @DimenRes public static final int dimen2059 = 2059;
        @DimenRes public static final int dimen2669 = 2669;
        @DimenRes public static final int dimen1652 = 1652;
        @DimenRes public static final int dimen2577 = 2577;
        @DimenRes public static final int dimen2767 = 2767;
        @DimenRes public static final int dimen2531 = 2531;
        @DimenRes public static final int dimen1960 = 1960;
        @DimenRes public static final int dimen1504 = 1504;
        @DimenRes public static final int dimen2431 = 2431;
        @DimenRes public static final int dimen2494 = 2494;
        @DimenRes public static final int dimen1583 = 1583;
        @DimenRes public static final int dimen1585 = 1585;
        @DimenRes public static final int dimen2107 = 2107;
        @DimenRes public static final int dimen1481 = 1481;
        @DimenRes public static final int dimen2617 = 2617;
        @DimenRes public static final int dimen2203 = 2203;
        @DimenRes public static final int dimen1976 = 1976;
        @DimenRes public static final int dimen2769 = 2769;
        @DimenRes public static final int dimen2205 = 2205;
        @DimenRes public static final int dimen2384 = 2384;
        @DimenRes public static final int dimen2317 = 2317;
        @DimenRes public static final int dimen1549 = 1549;
        @DimenRes public static final int dimen2083 = 2083;
        @DimenRes public static final int dimen2293 = 2293;
        @DimenRes public static final int dimen2235 = 2235;
        @DimenRes public static final int dimen1715 = 1715;
        @DimenRes public static final int dimen2737 = 2737;
        @DimenRes public static final int dimen2732 = 2732;
        @DimenRes public static final int dimen2052 = 2052;
        @DimenRes public static final int dimen1874 = 1874;
        @DimenRes public static final int dimen2603 = 2603;
        @DimenRes public static final int dimen1834 = 1834;
        @DimenRes public static final int dimen1773 = 1773;
        @DimenRes public static final int dimen2724 = 2724;
        @DimenRes public static final int dimen2650 = 2650;
        @DimenRes public static final int dimen2731 = 2731;
        @DimenRes public static final int dimen1904 = 1904;
        @DimenRes public static final int dimen2202 = 2202;
        @DimenRes public static final int dimen1620 = 1620;
        @DimenRes public static final int dimen1482 = 1482;
        @DimenRes public static final int dimen1848 = 1848;
        @DimenRes public static final int dimen1706 = 1706;
        @DimenRes public static final int dimen1770 = 1770;
        @DimenRes public static final int dimen1830 = 1830;
        @DimenRes public static final int dimen2166 = 2166;
        @DimenRes public static final int dimen1600 = 1600;
        @DimenRes public static final int dimen2481 = 2481;
        @DimenRes public static final int dimen1636 = 1636;
        @DimenRes public static final int dimen2088 = 2088;
        @DimenRes public static final int dimen2176 = 2176;
        @DimenRes public static final int dimen1574 = 1574;
        @DimenRes public static final int dimen1741 = 1741;
        @DimenRes public static final int dimen2668 = 2668;
        @DimenRes public static final int dimen2637 = 2637;
        @DimenRes public static final int dimen2560 = 2560;
        @DimenRes public static final int dimen2394 = 2394;
        @DimenRes public static final int dimen2082 = 2082;
        @DimenRes public static final int dimen1719 = 1719;
        @DimenRes public static final int dimen2131 = 2131;
        @DimenRes public static final int dimen2147 = 2147;
        @DimenRes public static final int dimen2113 = 2113;
        @DimenRes public static final int dimen1619 = 1619;
        @DimenRes public static final int dimen2627 = 2627;
        @DimenRes public static final int dimen1914 = 1914;
        @DimenRes public static final int dimen2307 = 2307;
        @DimenRes public static final int dimen2640 = 2640;
        @DimenRes public static final int dimen2434 = 2434;
        @DimenRes public static final int dimen2761 = 2761;
        @DimenRes public static final int dimen1821 = 1821;
        @DimenRes public static final int dimen1594 = 1594;
        @DimenRes public static final int dimen1506 = 1506;
        @DimenRes public static final int dimen2160 = 2160;
        @DimenRes public static final int dimen2524 = 2524;
        @DimenRes public static final int dimen1852 = 1852;
        @DimenRes public static final int dimen2135 = 2135;
        @DimenRes public static final int dimen1609 = 1609;
        @DimenRes public static final int dimen1802 = 1802;
        @DimenRes public static final int dimen1547 = 1547;
        @DimenRes public static final int dimen2150 = 2150;
        @DimenRes public static final int dimen1714 = 1714;
        @DimenRes public static final int dimen2638 = 2638;
        @DimenRes public static final int dimen1894 = 1894;
        @DimenRes public static final int dimen2079 = 2079;
        @DimenRes public static final int dimen1812 = 1812;
        @DimenRes public static final int dimen2144 = 2144;
        @DimenRes public static final int dimen1682 = 1682;
        @DimenRes public static final int dimen1686 = 1686;
        @DimenRes public static final int dimen1895 = 1895;
        @DimenRes public static final int dimen2641 = 2641;
        @DimenRes public static final int dimen2371 = 2371;
        @DimenRes public static final int dimen2723 = 2723;
        @DimenRes public static final int dimen2425 = 2425;
        @DimenRes public static final int dimen1578 = 1578;
        @DimenRes public static final int dimen2463 = 2463;
        @DimenRes public static final int dimen2219 = 2219;
        @DimenRes public static final int dimen1963 = 1963;
        @DimenRes public static final int dimen2673 = 2673;
        @DimenRes public static final int dimen2578 = 2578;
        @DimenRes public static final int dimen2268 = 2268;
        @DimenRes public static final int dimen2352 = 2352;
        @DimenRes public static final int dimen2212 = 2212;
        @DimenRes public static final int dimen1754 = 1754;
        @DimenRes public static final int dimen2682 = 2682;
        @DimenRes public static final int dimen1638 = 1638;
        @DimenRes public static final int dimen2343 = 2343;
        @DimenRes public static final int dimen2596 = 2596;
        @DimenRes public static final int dimen1953 = 1953;
        @DimenRes public static final int dimen1908 = 1908;
        @DimenRes public static final int dimen2752 = 2752;
        @DimenRes public static final int dimen2523 = 2523;
        @DimenRes public static final int dimen2651 = 2651;
        @DimenRes public static final int dimen2325 = 2325;
        @DimenRes public static final int dimen2313 = 2313;
        @DimenRes public static final int dimen2201 = 2201;
        @DimenRes public static final int dimen2718 = 2718;
        @DimenRes public static final int dimen1573 = 1573;
        @DimenRes public static final int dimen2051 = 2051;
        @DimenRes public static final int dimen1641 = 1641;
        @DimenRes public static final int dimen1661 = 1661;
        @DimenRes public static final int dimen2141 = 2141;
        @DimenRes public static final int dimen1579 = 1579;
        @DimenRes public static final int dimen1662 = 1662;
        @DimenRes public static final int dimen1510 = 1510;
        @DimenRes public static final int dimen2601 = 2601;
        @DimenRes public static final int dimen2630 = 2630;
        /**
         * Declaration order has no effect, because each constant is set from its own literal and
         * none refers to another. A new entry can go anywhere in the list. Because name and value
         * match, two names can never share a value. This matters if callers use these constants as
         * switch case labels, since a repeated value there would fail to compile.
         */
        @DimenRes public static final int dimen1668 = 1668;

        /**
         * Holder for integer resource ids used by this package. The class is final and has only static
         * members, so it is never subclassed and nothing here depends on an instance. Every constant is an
         * int literal assigned to a static final field, which makes it a compile-time constant. Java
         * copies such values into each class that reads them at compile time, so changing a number here
         * has no effect on callers until they are recompiled as well.
         */

        /** Dimension resource ids. */
        /**
         * Each name ends in the same digits as the value it holds, and every shown entry follows
         * this rule. Code that builds or parses a name from a number depends on that match, so a
         * new entry should keep its suffix equal to its value. The values all fall between 1453
         * and 2801. The list is not sorted, and its order carries no meaning because each field is
         * independent. Entries can be reordered, but changing a value silently changes what every
         * caller receives.
         */
        @DimenRes public static final int dimen_1453 = 1453;
        @DimenRes public static final int dimen_1525 = 1525;
        @DimenRes public static final int dimen_1972 = 1972;
        @DimenRes public static final int dimen_2255 = 2255;
        @DimenRes public static final int dimen_2656 = 2656;
        @DimenRes public static final int dimen_2644 = 2644;
        @DimenRes public static final int dimen_1978 = 1978;
        @DimenRes public static final int dimen_2608 = 2608;
        @DimenRes public static final int dimen_2351 = 2351;
        @DimenRes public static final int dimen_2408 = 2408;
        @DimenRes public static final int dimen_2284 = 2284;
        @DimenRes public static final int dimen_2285 = 2285;
        @DimenRes public static final int dimen_2497 = 2497;
        @DimenRes public static final int dimen_2156 = 2156;
        @DimenRes public static final int dimen_2698 = 2698;
        @DimenRes public static final int dimen_2653 = 2653;
        @DimenRes public static final int dimen_2634 = 2634;
        @DimenRes public static final int dimen_2787 = 2787;
        @DimenRes public static final int dimen_1462 = 1462;
        @DimenRes public static final int dimen_2249 = 2249;
        @DimenRes public static final int dimen_2515 = 2515;
        @DimenRes public static final int dimen_2339 = 2339;
        @DimenRes public static final int dimen_1847 = 1847;
        @DimenRes public static final int dimen_1627 = 1627;
        @DimenRes public static final int dimen_2530 = 2530;
        @DimenRes public static final int dimen_1869 = 1869;
        @DimenRes public static final int dimen_1973 = 1973;
        @DimenRes public static final int dimen_2080 = 2080;
        @DimenRes public static final int dimen_2600 = 2600;
        @DimenRes public static final int dimen_2464 = 2464;
        @DimenRes public static final int dimen_1560 = 1560;
        @DimenRes public static final int dimen_1477 = 1477;
        @DimenRes public static final int dimen_2793 = 2793;
        @DimenRes public static final int dimen_2026 = 2026;
        @DimenRes public static final int dimen_1630 = 1630;
        @DimenRes public static final int dimen_1937 = 1937;
        @DimenRes public static final int dimen_1472 = 1472;
        @DimenRes public static final int dimen_2759 = 2759;
        @DimenRes public static final int dimen_1996 = 1996;
        @DimenRes public static final int dimen_1831 = 1831;
        @DimenRes public static final int dimen_1958 = 1958;
        @DimenRes public static final int dimen_2020 = 2020;
        @DimenRes public static final int dimen_1934 = 1934;
        @DimenRes public static final int dimen_2207 = 2207;
        @DimenRes public static final int dimen_2672 = 2672;
        @DimenRes public static final int dimen_1865 = 1865;
        @DimenRes public static final int dimen_2614 = 2614;
        @DimenRes public static final int dimen_2695 = 2695;
        @DimenRes public static final int dimen_2145 = 2145;
        @DimenRes public static final int dimen_1948 = 1948;
        @DimenRes public static final int dimen_2262 = 2262;
        @DimenRes public static final int dimen_1523 = 1523;
        @DimenRes public static final int dimen_2181 = 2181;
        @DimenRes public static final int dimen_2710 = 2710;
        @DimenRes public static final int dimen_2058 = 2058;
        @DimenRes public static final int dimen_2075 = 2075;
        @DimenRes public static final int dimen_2458 = 2458;
        @DimenRes public static final int dimen_1532 = 1532;
        @DimenRes public static final int dimen_2048 = 2048;
        @DimenRes public static final int dimen_1832 = 1832;
        @DimenRes public static final int dimen_1974 = 1974;
        @DimenRes public static final int dimen_2599 = 2599;
        @DimenRes public static final int dimen_2003 = 2003;
        @DimenRes public static final int dimen_1809 = 1809;
        @DimenRes public static final int dimen_2254 = 2254;
        @DimenRes public static final int dimen_2128 = 2128;
        @DimenRes public static final int dimen_2168 = 2168;
        @DimenRes public static final int dimen_2655 = 2655;
        @DimenRes public static final int dimen_1463 = 1463;
        @DimenRes public static final int dimen_1657 = 1657;
        @DimenRes public static final int dimen_1515 = 1515;
        @DimenRes public static final int dimen_1925 = 1925;
        @DimenRes public static final int dimen_1680 = 1680;
        @DimenRes public static final int dimen_2354 = 2354;
        @DimenRes public static final int dimen_1905 = 1905;
        @DimenRes public static final int dimen_2129 = 2129;
        @DimenRes public static final int dimen_2454 = 2454;
        @DimenRes public static final int dimen_1857 = 1857;
        @DimenRes public static final int dimen_2162 = 2162;
        @DimenRes public static final int dimen_2213 = 2213;
        @DimenRes public static final int dimen_2493 = 2493;
        @DimenRes public static final int dimen_2591 = 2591;
        @DimenRes public static final int dimen_2040 = 2040;
        @DimenRes public static final int dimen_2502 = 2502;
        @DimenRes public static final int dimen_1933 = 1933;
        @DimenRes public static final int dimen_2713 = 2713;
        @DimenRes public static final int dimen_2489 = 2489;
        @DimenRes public static final int dimen_1911 = 1911;
        @DimenRes public static final int dimen_2045 = 2045;
        @DimenRes public static final int dimen_2247 = 2247;
        @DimenRes public static final int dimen_1562 = 1562;
        @DimenRes public static final int dimen_1699 = 1699;
        @DimenRes public static final int dimen_2231 = 2231;
        @DimenRes public static final int dimen_1968 = 1968;
        @DimenRes public static final int dimen_1710 = 1710;
        @DimenRes public static final int dimen_1855 = 1855;
        @DimenRes public static final int dimen_1494 = 1494;
        @DimenRes public static final int dimen_2084 = 2084;
        @DimenRes public static final int dimen_1998 = 1998;
        @DimenRes public static final int dimen_2756 = 2756;
        @DimenRes public static final int dimen_2222 = 2222;
        @DimenRes public static final int dimen_2593 = 2593;
        @DimenRes public static final int dimen_1882 = 1882;
        @DimenRes public static final int dimen_2541 = 2541;
        @DimenRes public static final int dimen_2279 = 2279;
        @DimenRes public static final int dimen_1592 = 1592;
        @DimenRes public static final int dimen_1632 = 1632;
        @DimenRes public static final int dimen_2365 = 2365;
        @DimenRes public static final int dimen_2693 = 2693;
        @DimenRes public static final int dimen_1635 = 1635;
        @DimenRes public static final int dimen_1844 = 1844;
        @DimenRes public static final int dimen_1698 = 1698;
        @DimenRes public static final int dimen_1709 = 1709;
        @DimenRes public static final int dimen_2123 = 2123;
        @DimenRes public static final int dimen_2081 = 2081;
        @DimenRes public static final int dimen_2100 = 2100;
        @DimenRes public static final int dimen_2367 = 2367;
        @DimenRes public static final int dimen_1591 = 1591;
        @DimenRes public static final int dimen_2794 = 2794;
        @DimenRes public static final int dimen_1584 = 1584;
        @DimenRes public static final int dimen_1988 = 1988;
        @DimenRes public static final int dimen_1563 = 1563;
        @DimenRes public static final int dimen_1502 = 1502;
        @DimenRes public static final int dimen_2308 = 2308;
        @DimenRes public static final int dimen_2070 = 2070;
        @DimenRes public static final int dimen_1959 = 1959;
        @DimenRes public static final int dimen_1509 = 1509;
        @DimenRes public static final int dimen_1767 = 1767;
        @DimenRes public static final int dimen_2115 = 2115;
        @DimenRes public static final int dimen_2012 = 2012;
        @DimenRes public static final int dimen_1485 = 1485;
        @DimenRes public static final int dimen_2726 = 2726;
        @DimenRes public static final int dimen_2631 = 2631;
        @DimenRes public static final int dimen_2062 = 2062;
        @DimenRes public static final int dimen_2046 = 2046;
        @DimenRes public static final int dimen_2164 = 2164;
        @DimenRes public static final int dimen_2032 = 2032;
        @DimenRes public static final int dimen_1526 = 1526;
        @DimenRes public static final int dimen_2391 = 2391;
        @DimenRes public static final int dimen_2420 = 2420;
        @DimenRes public static final int dimen_2539 = 2539;
        @DimenRes public static final int dimen_2287 = 2287;
        @DimenRes public static final int dimen_2210 = 2210;
        @DimenRes public static final int dimen_1640 = 1640;
        @DimenRes public static final int dimen_1897 = 1897;
        @DimenRes public static final int dimen_1789 = 1789;
        @DimenRes public static final int dimen_2309 = 2309;
        @DimenRes public static final int dimen_1685 = 1685;
        @DimenRes public static final int dimen_2256 = 2256;
        @DimenRes public static final int dimen_2786 = 2786;
        @DimenRes public static final int dimen_1713 = 1713;
        @DimenRes public static final int dimen_2140 = 2140;
        @DimenRes public static final int dimen_1899 = 1899;
        @DimenRes public static final int dimen_1739 = 1739;
        @DimenRes public static final int dimen_2044 = 2044;
        @DimenRes public static final int dimen_2784 = 2784;
        @DimenRes public static final int dimen_1721 = 1721;
        @DimenRes public static final int dimen_2103 = 2103;
        @DimenRes public static final int dimen_1694 = 1694;
        @DimenRes public static final int dimen_1517 = 1517;
        @DimenRes public static final int dimen_2132 = 2132;
        @DimenRes public static final int dimen_1833 = 1833;
        @DimenRes public static final int dimen_1745 = 1745;
        @DimenRes public static final int dimen_2405 = 2405;
        @DimenRes public static final int dimen_2776 = 2776;
        @DimenRes public static final int dimen_2214 = 2214;
        @DimenRes public static final int dimen_2526 = 2526;
        @DimenRes public static final int dimen_1626 = 1626;
        @DimenRes public static final int dimen_2490 = 2490;
        @DimenRes public static final int dimen_2461 = 2461;
        @DimenRes public static final int dimen_2392 = 2392;
        @DimenRes public static final int dimen_1979 = 1979;
        @DimenRes public static final int dimen_2789 = 2789;
        @DimenRes public static final int dimen_2188 = 2188;
        @DimenRes public static final int dimen_2635 = 2635;
        @DimenRes public static final int dimen_1460 = 1460;
        @DimenRes public static final int dimen_1804 = 1804;
        @DimenRes public static final int dimen_2224 = 2224;
        @DimenRes public static final int dimen_1838 = 1838;
        @DimenRes public static final int dimen_2554 = 2554;
        @DimenRes public static final int dimen_2251 = 2251;
        @DimenRes public static final int dimen_2801 = 2801;
        @DimenRes public static final int dimen_2546 = 2546;
        @DimenRes public static final int dimen_2485 = 2485;
        @DimenRes public static final int dimen_2031 = 2031;
        @DimenRes public static final int dimen_2267 = 2267;
        @DimenRes public static final int dimen_1808 = 1808;
        @DimenRes public static final int dimen_2484 = 2484;
        @DimenRes public static final int dimen_1913 = 1913;
        @DimenRes public static final int dimen_2572 = 2572;
        @DimenRes public static final int dimen_2579 = 2579;
        @DimenRes public static final int dimen_2542 = 2542;
        @DimenRes public static final int dimen_2500 = 2500;
        @DimenRes public static final int dimen_1811 = 1811;
        @DimenRes public static final int dimen_1805 = 1805;
        @DimenRes public static final int dimen_2520 = 2520;
        @DimenRes public static final int dimen_1733 = 1733;
        @DimenRes public static final int dimen_2183 = 2183;
        @DimenRes public static final int dimen_1633 = 1633;
        @DimenRes public static final int dimen_2232 = 2232;
        @DimenRes public static final int dimen_2522 = 2522;
        @DimenRes public static final int dimen_2501 = 2501;
        @DimenRes public static final int dimen_2153 = 2153;
        @DimenRes public static final int dimen_2303 = 2303;
        @DimenRes public static final int dimen_2479 = 2479;
        @DimenRes public static final int dimen_2116 = 2116;
        @DimenRes public static final int dimen_2519 = 2519;
        @DimenRes public static final int dimen_1828 = 1828;
        @DimenRes public static final int dimen_2700 = 2700;
        @DimenRes public static final int dimen_1766 = 1766;
        @DimenRes public static final int dimen_1967 = 1967;
        @DimenRes public static final int dimen_1528 = 1528;
        @DimenRes public static final int dimen_2765 = 2765;
        @DimenRes public static final int dimen_1531 = 1531;
        @DimenRes public static final int dimen_2758 = 2758;
        @DimenRes public static final int dimen_1724 = 1724;
        @DimenRes public static final int dimen_2378 = 2378;
        @DimenRes public static final int dimen_1752 = 1752;
        @DimenRes public static final int dimen_1656 = 1656;
        @DimenRes public static final int dimen_1965 = 1965;
        @DimenRes public static final int dimen_2527 = 2527;
        @DimenRes public static final int dimen_2291 = 2291;
        @DimenRes public static final int dimen_2328 = 2328;
        @DimenRes public static final int dimen_2755 = 2755;
        @DimenRes public static final int dimen_2626 = 2626;
        @DimenRes public static final int dimen_2073 = 2073;
        @DimenRes public static final int dimen_1867 = 1867;
        @DimenRes public static final int dimen_1939 = 1939;
        @DimenRes public static final int dimen_2087 = 2087;
        @DimenRes public static final int dimen_2738 = 2738;
        @DimenRes public static final int dimen_2534 = 2534;
        @DimenRes public static final int dimen_2149 = 2149;
        @DimenRes public static final int dimen_1496 = 1496;
        @DimenRes public static final int dimen_2230 = 2230;
        @DimenRes public static final int dimen_1648 = 1648;
        @DimenRes public static final int dimen_1660 = 1660;
        @DimenRes public static final int dimen_2396 = 2396;
        @DimenRes public static final int dimen_1673 = 1673;
        @DimenRes public static final int dimen_1853 = 1853;
        @DimenRes public static final int dimen_2155 = 2155;
        @DimenRes public static final int dimen_1575 = 1575;
        @DimenRes public static final int dimen_2466 = 2466;
        @DimenRes public static final int dimen_2078 = 2078;
        @DimenRes public static final int dimen_2068 = 2068;
        @DimenRes public static final int dimen_2773 = 2773;
        @DimenRes public static final int dimen_2056 = 2056;
        @DimenRes public static final int dimen_1676 = 1676;
        @DimenRes public static final int dimen_2565 = 2565;
        @DimenRes public static final int dimen_2037 = 2037;
        @DimenRes public static final int dimen_1749 = 1749;
        @DimenRes public static final int dimen_2241 = 2241;
        @DimenRes public static final int dimen_2324 = 2324;
        @DimenRes public static final int dimen_1644 = 1644;
        @DimenRes public static final int dimen_2451 = 2451;
        @DimenRes public static final int dimen_2330 = 2330;
        @DimenRes public static final int dimen_1880 = 1880;
        @DimenRes public static final int dimen_2462 = 2462;
        @DimenRes public static final int dimen_1886 = 1886;
        @DimenRes public static final int dimen_2762 = 2762;
        @DimenRes public static final int dimen_2529 = 2529;
        @DimenRes public static final int dimen_2547 = 2547;
        @DimenRes public static final int dimen_2374 = 2374;
        @DimenRes public static final int dimen_1945 = 1945;
        @DimenRes public static final int dimen_2398 = 2398;
        @DimenRes public static final int dimen_2584 = 2584;
        @DimenRes public static final int dimen_1994 = 1994;
        @DimenRes public static final int dimen_1490 = 1490;
        @DimenRes public static final int dimen_1618 = 1618;
        @DimenRes public static final int dimen_2562 = 2562;
        @DimenRes public static final int dimen_1785 = 1785;
        @DimenRes public static final int dimen_2263 = 2263;
        @DimenRes public static final int dimen_1737 = 1737;
        @DimenRes public static final int dimen_2093 = 2093;
        @DimenRes public static final int dimen_2488 = 2488;
        @DimenRes public static final int dimen_1961 = 1961;
        @DimenRes public static final int dimen_1540 = 1540;
        @DimenRes public static final int dimen_2023 = 2023;
        @DimenRes public static final int dimen_2540 = 2540;
        @DimenRes public static final int dimen_2570 = 2570;
        @DimenRes public static final int dimen_1742 = 1742;
        @DimenRes public static final int dimen_2004 = 2004;
        @DimenRes public static final int dimen_1892 = 1892;
        @DimenRes public static final int dimen_2099 = 2099;
        @DimenRes public static final int dimen_2041 = 2041;
        @DimenRes public static final int dimen_1554 = 1554;
        @DimenRes public static final int dimen_1839 = 1839;
        @DimenRes public static final int dimen_2675 = 2675;
        @DimenRes public static final int dimen_2798 = 2798;
        @DimenRes public static final int dimen_2266 = 2266;
    }

    /**
     * Drawable IDs, declared in no particular order. Each name ends in its own value, for example
     * drawableId2806 equals 2806, so a changed value needs a matching rename. All values lie
     * between 2803 and 3137. Because they are compile-time constants they can also serve as switch
     * case labels.
     */
    public static final class DrawableIds {
        /**
         * The annotation only informs lint. It marks the constant for parameters that expect a
         * drawable resource, and passing it where a dimension is expected would be flagged.
         * Writing "final static" instead of "static final" changes nothing.
         */
        @DrawableRes
        public final static int drawableId2806 = 2806;
        @DrawableRes
        public final static int drawableId3040 = 3040;
        @DrawableRes
        public final static int drawableId2870 = 2870;
        @DrawableRes
        public final static int drawableId2902 = 2902;
        @DrawableRes
        public final static int drawableId2931 = 2931;
        @DrawableRes
        public final static int drawableId2907 = 2907;
        @DrawableRes
        public final static int drawableId3087 = 3087;
        @DrawableRes
        public final static int drawableId2825 = 2825;
        @DrawableRes
        public final static int drawableId3073 = 3073;
        @DrawableRes
        public final static int drawableId2805 = 2805;
        @DrawableRes
        public final static int drawableId2893 = 2893;
        @DrawableRes
        public final static int drawableId2812 = 2812;
        @DrawableRes
        public final static int drawableId2968 = 2968;
        @DrawableRes
        public final static int drawableId3128 = 3128;
        @DrawableRes
        public final static int drawableId3020 = 3020;
        @DrawableRes
        public final static int drawableId3114 = 3114;
        @DrawableRes
        public final static int drawableId3126 = 3126;
        @DrawableRes
        public final static int drawableId2862 = 2862;
        @DrawableRes
        public final static int drawableId2839 = 2839;
        @DrawableRes
        public final static int drawableId2950 = 2950;
        @DrawableRes
        public final static int drawableId3098 = 3098;
        @DrawableRes
        public final static int drawableId2830 = 2830;
        @DrawableRes
        public final static int drawableId3107 = 3107;
        @DrawableRes
        public final static int drawableId3026 = 3026;
        @DrawableRes
        public final static int drawableId3108 = 3108;
        @DrawableRes
        public final static int drawableId2993 = 2993;
        @DrawableRes
        public final static int drawableId2938 = 2938;
        @DrawableRes
        public final static int drawableId3005 = 3005;
        @DrawableRes
        public final static int drawableId3127 = 3127;
        @DrawableRes
        public final static int drawableId3048 = 3048;
        @DrawableRes
        public final static int drawableId2840 = 2840;
        @DrawableRes
        public final static int drawableId3059 = 3059;
        @DrawableRes
        public final static int drawableId3053 = 3053;
        @DrawableRes
        public final static int drawableId2863 = 2863;
        @DrawableRes
        public final static int drawableId2820 = 2820;
        /**
         * This is the largest value in the drawable group. A new entry above it widens the range
         * stated on the class.
         */
        @DrawableRes
        public final static int drawableId3137 = 3137;
        @DrawableRes
        public final static int drawableId3104 = 3104;
        @DrawableRes
        public final static int drawableId2966 = 2966;
        @DrawableRes
        public final static int drawableId2837 = 2837;
        @DrawableRes
        public final static int drawableId3106 = 3106;
        @DrawableRes
        public final static int drawableId2896 = 2896;
        @DrawableRes
        public final static int drawableId3076 = 3076;
        @DrawableRes
        public final static int drawableId2858 = 2858;
        @DrawableRes
        public final static int drawableId3041 = 3041;
        @DrawableRes
        public final static int drawableId2956 = 2956;
        @DrawableRes
        public final static int drawableId2826 = 2826;
        @DrawableRes
        public final static int drawableId3132 = 3132;
        @DrawableRes
        public final static int drawableId2852 = 2852;
        @DrawableRes
        public final static int drawableId3022 = 3022;
        @DrawableRes
        public final static int drawableId3080 = 3080;
        @DrawableRes
        public final static int drawableId2885 = 2885;
        @DrawableRes
        public final static int drawableId3056 = 3056;
        @DrawableRes
        public final static int drawableId3102 = 3102;
        @DrawableRes
        public final static int drawableId3047 = 3047;
        @DrawableRes
        public final static int drawableId3023 = 3023;
        @DrawableRes
        public final static int drawableId3082 = 3082;
        @DrawableRes
        public final static int drawableId2918 = 2918;
        @DrawableRes
        public final static int drawableId2819 = 2819;
        @DrawableRes
        public final static int drawableId3029 = 3029;
        @DrawableRes
        public final static int drawableId2941 = 2941;
        @DrawableRes
        public final static int drawableId2997 = 2997;
        @DrawableRes
        public final static int drawableId3095 = 3095;
        @DrawableRes
        public final static int drawableId2916 = 2916;
        @DrawableRes
        public final static int drawableId3004 = 3004;
        @DrawableRes
        public final static int drawableId2816 = 2816;
        @DrawableRes
        public final static int drawableId3039 = 3039;
        @DrawableRes
        public final static int drawableId3099 = 3099;
        @DrawableRes
        public final static int drawableId2906 = 2906;
        @DrawableRes
        public final static int drawableId2804 = 2804;
        @DrawableRes
        public final static int drawableId2838 = 2838;
        @DrawableRes
        public final static int drawableId2967 = 2967;
        @DrawableRes
        public final static int drawableId2917 = 2917;
        @DrawableRes
        public final static int drawableId2864 = 2864;
        @DrawableRes
        public final static int drawableId2937 = 2937;
        @DrawableRes
        public final static int drawableId3002 = 3002;
        @DrawableRes
        public final static int drawableId2940 = 2940;
        @DrawableRes
        public final static int drawableId2808 = 2808;
        @DrawableRes
        public final static int drawableId3115 = 3115;
        @DrawableRes
        public final static int drawableId2831 = 2831;
        @DrawableRes
        public final static int drawableId2867 = 2867;
        @DrawableRes
        public final static int drawableId3123 = 3123;
        @DrawableRes
        public final static int drawableId3077 = 3077;
        @DrawableRes
        public final static int drawableId3034 = 3034;
        @DrawableRes
        public final static int drawableId2985 = 2985;
        @DrawableRes
        public final static int drawableId2975 = 2975;
        @DrawableRes
        public final static int drawableId3042 = 3042;
        @DrawableRes
        public final static int drawableId2963 = 2963;
        @DrawableRes
        public final static int drawableId2920 = 2920;
        @DrawableRes
        public final static int drawableId2817 = 2817;
        @DrawableRes
        public final static int drawableId2878 = 2878;
        @DrawableRes
        public final static int drawableId2976 = 2976;
        @DrawableRes
        public final static int drawableId3078 = 3078;
        @DrawableRes
        public final static int drawableId2953 = 2953;
        @DrawableRes
        public final static int drawableId2835 = 2835;
        @DrawableRes
        public final static int drawableId3062 = 3062;
        @DrawableRes
        public final static int drawableId2899 = 2899;
        @DrawableRes
        public final static int drawableId2809 = 2809;
        @DrawableRes
        public final static int drawableId2829 = 2829;
        @DrawableRes
        public final static int drawableId2889 = 2889;
        @DrawableRes
        public final static int drawableId2974 = 2974;
        @DrawableRes
        public final static int drawableId2932 = 2932;
        @DrawableRes
        public final static int drawableId2818 = 2818;
        @DrawableRes
        public final static int drawableId2923 = 2923;
        @DrawableRes
        public final static int drawableId2894 = 2894;
        @DrawableRes
        public final static int drawableId2947 = 2947;
        @DrawableRes
        public final static int drawableId3014 = 3014;
        @DrawableRes
        public final static int drawableId2897 = 2897;
        @DrawableRes
        public final static int drawableId3089 = 3089;
        @DrawableRes
        public final static int drawableId3067 = 3067;
        @DrawableRes
        public final static int drawableId2850 = 2850;
        @DrawableRes
        public final static int drawableId3018 = 3018;
        @DrawableRes
        public final static int drawableId3015 = 3015;
        @DrawableRes
        public final static int drawableId2965 = 2965;
        @DrawableRes
        public final static int drawableId3038 = 3038;
        @DrawableRes
        public final static int drawableId2871 = 2871;
        @DrawableRes
        public final static int drawableId2842 = 2842;
        @DrawableRes
        public final static int drawableId2869 = 2869;
        @DrawableRes
        public final static int drawableId3120 = 3120;
        @DrawableRes
        public final static int drawableId2807 = 2807;
        @DrawableRes
        public final static int drawableId3054 = 3054;
        @DrawableRes
        public final static int drawableId2821 = 2821;
        @DrawableRes
        public final static int drawableId2972 = 2972;
        @DrawableRes
        public final static int drawableId2880 = 2880;
        @DrawableRes
        public final static int drawableId3001 = 3001;
        @DrawableRes
        public final static int drawableId3083 = 3083;
        @DrawableRes
        public final static int drawableId2988 = 2988;
        @DrawableRes
        public final static int drawableId2901 = 2901;
        @DrawableRes
        public final static int drawableId2962 = 2962;
        @DrawableRes
        public final static int drawableId2944 = 2944;
        @DrawableRes
        public final static int drawableId3044 = 3044;
        @DrawableRes
        public final static int drawableId2952 = 2952;
        @DrawableRes
        public final static int drawableId2948 = 2948;
        @DrawableRes
        public final static int drawableId3086 = 3086;
        @DrawableRes
        public final static int drawableId2890 = 2890;
        @DrawableRes
        public final static int drawableId3133 = 3133;
        @DrawableRes
        public final static int drawableId2827 = 2827;
        @DrawableRes
        public final static int drawableId2973 = 2973;
        @DrawableRes
        public final static int drawableId2915 = 2915;
        @DrawableRes
        public final static int drawableId3021 = 3021;
        @DrawableRes
        public final static int drawableId3125 = 3125;
        @DrawableRes
        public final static int drawableId3130 = 3130;
        @DrawableRes
        public final static int drawableId3000 = 3000;
        @DrawableRes
        public final static int drawableId3081 = 3081;
        @DrawableRes
        public final static int drawableId2810 = 2810;
        @DrawableRes
        public final static int drawableId2959 = 2959;
        @DrawableRes
        public final static int drawableId3085 = 3085;
        @DrawableRes
        public final static int drawableId3112 = 3112;
        @DrawableRes
        public final static int drawableId2887 = 2887;
        @DrawableRes
        public final static int drawableId2886 = 2886;
        @DrawableRes
        public final static int drawableId2990 = 2990;
        @DrawableRes
        public final static int drawableId2922 = 2922;
        @DrawableRes
        public final static int drawableId2856 = 2856;
        @DrawableRes
        public final static int drawableId2865 = 2865;
        @DrawableRes
        public final static int drawableId3134 = 3134;
        @DrawableRes
        public final static int drawableId3032 = 3032;
        @DrawableRes
        public final static int drawableId3091 = 3091;
        @DrawableRes
        public final static int drawableId3030 = 3030;
        @DrawableRes
        public final static int drawableId3129 = 3129;
        @DrawableRes
        public final static int drawableId2903 = 2903;
        @DrawableRes
        public final static int drawableId3063 = 3063;
        @DrawableRes
        public final static int drawableId3010 = 3010;
        @DrawableRes
        public final static int drawableId2910 = 2910;
        @DrawableRes
        public final static int drawableId3006 = 3006;
        @DrawableRes
        public final static int drawableId2954 = 2954;
        @DrawableRes
        public final static int drawableId2919 = 2919;
        @DrawableRes
        public final static int drawableId3109 = 3109;
        @DrawableRes
        public final static int drawableId2834 = 2834;
        @DrawableRes
        public final static int drawableId3069 = 3069;
        @DrawableRes
        public final static int drawableId2895 = 2895;
        @DrawableRes
        public final static int drawableId3119 = 3119;
        @DrawableRes
        public final static int drawableId2815 = 2815;
        @DrawableRes
        public final static int drawableId2994 = 2994;
        @DrawableRes
        public final static int drawableId3025 = 3025;
        @DrawableRes
        public final static int drawableId2982 = 2982;
        @DrawableRes
        public final static int drawableId3122 = 3122;
        @DrawableRes
        public final static int drawableId2881 = 2881;
        @DrawableRes
        public final static int drawableId2946 = 2946;
        @DrawableRes
        public final static int drawableId2980 = 2980;
        @DrawableRes
        public final static int drawableId2822 = 2822;
        @DrawableRes
        public final static int drawableId2961 = 2961;
        @DrawableRes
        public final static int drawableId2958 = 2958;
        @DrawableRes
        public final static int drawableId2824 = 2824;
        @DrawableRes
        public final static int drawableId2955 = 2955;
        @DrawableRes
        public final static int drawableId3116 = 3116;
        @DrawableRes
        public final static int drawableId2892 = 2892;
        @DrawableRes
        public final static int drawableId3071 = 3071;
        @DrawableRes
        public final static int drawableId2908 = 2908;
        @DrawableRes
        public final static int drawableId2927 = 2927;
        @DrawableRes
        public final static int drawableId2939 = 2939;
        @DrawableRes
        public final static int drawableId3079 = 3079;
        @DrawableRes
        public final static int drawableId2912 = 2912;
        @DrawableRes
        public final static int drawableId3110 = 3110;
        @DrawableRes
        public final static int drawableId3101 = 3101;
        @DrawableRes
        public final static int drawableId3094 = 3094;
        @DrawableRes
        public final static int drawableId3017 = 3017;
        @DrawableRes
        public final static int drawableId3113 = 3113;
        @DrawableRes
        public final static int drawableId2849 = 2849;
        @DrawableRes
        public final static int drawableId3058 = 3058;
        @DrawableRes
        public final static int drawableId2843 = 2843;
        @DrawableRes
        public final static int drawableId3131 = 3131;
        @DrawableRes
        public final static int drawableId3051 = 3051;
        @DrawableRes
        public final static int drawableId2949 = 2949;
        @DrawableRes
        public final static int drawableId3097 = 3097;
        @DrawableRes
        public final static int drawableId3043 = 3043;
        @DrawableRes
        public final static int drawableId3052 = 3052;
        @DrawableRes
        public final static int drawableId2854 = 2854;
        @DrawableRes
        public final static int drawableId3111 = 3111;
        @DrawableRes
        public final static int drawableId2844 = 2844;
        @DrawableRes
        public final static int drawableId2851 = 2851;
        @DrawableRes
        public final static int drawableId3016 = 3016;
        @DrawableRes
        public final static int drawableId2964 = 2964;
        @DrawableRes
        public final static int drawableId2921 = 2921;
        /**
         * This is the smallest value in the drawable group, and it is still above every dimension
         * value. A new entry at or below 2708 would break the gap between the two groups.
         */
        @DrawableRes
        public final static int drawableId2803 = 2803;
        @DrawableRes
        public final static int drawableId2904 = 2904;
        @DrawableRes
        public final static int drawableId2875 = 2875;
        @DrawableRes
        public final static int drawableId2979 = 2979;
        @DrawableRes
        public final static int drawableId2909 = 2909;
        @DrawableRes
        public final static int drawableId3074 = 3074;
        @DrawableRes
        public final static int drawableId2933 = 2933;
        @DrawableRes
        public final static int drawableId3055 = 3055;
        @DrawableRes
        public final static int drawableId3035 = 3035;
        @DrawableRes
        public final static int drawableId3135 = 3135;
        @DrawableRes
        public final static int drawableId2884 = 2884;
        @DrawableRes
        public final static int drawableId2957 = 2957;
        @DrawableRes
        public final static int drawableId3028 = 3028;
        @DrawableRes
        public final static int drawableId2873 = 2873;
        @DrawableRes
        public final static int drawableId3046 = 3046;
        @DrawableRes
        public final static int drawableId2998 = 2998;
        @DrawableRes
        public final static int drawableId2848 = 2848;
        @DrawableRes
        public final static int drawableId3009 = 3009;
        @DrawableRes
        public final static int drawableId3068 = 3068;
        @DrawableRes
        public final static int drawableId2859 = 2859;
        @DrawableRes
        public final static int drawableId2872 = 2872;
        @DrawableRes
        public final static int drawableId2996 = 2996;
        @DrawableRes
        public final static int drawableId2888 = 2888;
        @DrawableRes
        public final static int drawableId2928 = 2928;
        @DrawableRes
        public final static int drawableId2846 = 2846;
        @DrawableRes
        public final static int drawableId3003 = 3003;
        @DrawableRes
        public final static int drawableId2855 = 2855;
        @DrawableRes
        public final static int drawableId2934 = 2934;
        @DrawableRes
        public final static int drawableId2936 = 2936;
        @DrawableRes
        public final static int drawableId2832 = 2832;
        @DrawableRes
        public final static int drawableId2900 = 2900;
        @DrawableRes
        public final static int drawableId3066 = 3066;
        @DrawableRes
        public final static int drawableId3124 = 3124;
        @DrawableRes
        public final static int drawableId2971 = 2971;
        @DrawableRes
        public final static int drawableId2833 = 2833;
        @DrawableRes
        public final static int drawableId3057 = 3057;
        @DrawableRes
        public final static int drawableId3121 = 3121;
        @DrawableRes
        public final static int drawableId2951 = 2951;
        @DrawableRes
        public final static int drawableId2987 = 2987;
        @DrawableRes
        public final static int drawableId2925 = 2925;
        @DrawableRes
        public final static int drawableId3092 = 3092;
        @DrawableRes
        public final static int drawableId3070 = 3070;
        @DrawableRes
        public final static int drawableId2970 = 2970;
        @DrawableRes
        public final static int drawableId2945 = 2945;
        @DrawableRes
        public final static int drawableId2857 = 2857;
        @DrawableRes
        public final static int drawableId2960 = 2960;
        @DrawableRes
        public final static int drawableId2898 = 2898;
        @DrawableRes
        public final static int drawableId3065 = 3065;
        @DrawableRes
        public final static int drawableId3033 = 3033;
        @DrawableRes
        public final static int drawableId3037 = 3037;
        @DrawableRes
        public final static int drawableId2929 = 2929;
        @DrawableRes
        public final static int drawableId3105 = 3105;
        @DrawableRes
        public final static int drawableId2989 = 2989;
        @DrawableRes
        public final static int drawableId2924 = 2924;
        @DrawableRes
        public final static int drawableId2992 = 2992;
        @DrawableRes
        public final static int drawableId3012 = 3012;
        @DrawableRes
        public final static int drawableId2930 = 2930;
        @DrawableRes
        public final static int drawableId3013 = 3013;
        @DrawableRes
        public final static int drawableId2861 = 2861;
        @DrawableRes
        public final static int drawableId3019 = 3019;
        @DrawableRes
        public final static int drawableId2876 = 2876;
        @DrawableRes
        public final static int drawableId2813 = 2813;
        @DrawableRes
        public final static int drawableId2978 = 2978;
        @DrawableRes
        public final static int drawableId2911 = 2911;
        @DrawableRes
        public final static int drawableId2828 = 2828;
        @DrawableRes
        public final static int drawableId2981 = 2981;
        @DrawableRes
        public final static int drawableId2823 = 2823;
        @DrawableRes
        public final static int drawableId2874 = 2874;
        @DrawableRes
        public final static int drawableId2883 = 2883;
        @DrawableRes
        public final static int drawableId2814 = 2814;
        @DrawableRes
        public final static int drawableId3008 = 3008;
        @DrawableRes
        public final static int drawableId2866 = 2866;
        @DrawableRes
        public final static int drawableId3031 = 3031;
        @DrawableRes
        public final static int drawableId2913 = 2913;
        @DrawableRes
        public final static int drawableId3050 = 3050;
        @DrawableRes
        public final static int drawableId3061 = 3061;
        @DrawableRes
        public final static int drawableId2845 = 2845;
        @DrawableRes
        public final static int drawableId2943 = 2943;
        @DrawableRes
        public final static int drawableId2983 = 2983;
        @DrawableRes
        public final static int drawableId2986 = 2986;
        @DrawableRes
        public final static int drawableId3049 = 3049;
        @DrawableRes
        public final static int drawableId3060 = 3060;
        @DrawableRes
        public final static int drawableId2942 = 2942;
        @DrawableRes
        public final static int drawableId2935 = 2935;
        @DrawableRes
        public final static int drawableId2914 = 2914;
        @DrawableRes
        public final static int drawableId2853 = 2853;
        @DrawableRes
        public final static int drawableId2860 = 2860;
        @DrawableRes
        public final static int drawableId3118 = 3118;
        @DrawableRes
        public final static int drawableId2836 = 2836;
        @DrawableRes
        public final static int drawableId2877 = 2877;
        @DrawableRes
        public final static int drawableId2991 = 2991;
        @DrawableRes
        public final static int drawableId3036 = 3036;
        @DrawableRes
        public final static int drawableId3064 = 3064;
        @DrawableRes
        public final static int drawableId3090 = 3090;
        @DrawableRes
        public final static int drawableId3072 = 3072;
        @DrawableRes
        public final static int drawableId3045 = 3045;
        @DrawableRes
        public final static int drawableId2868 = 2868;
        @DrawableRes
        public final static int drawableId3096 = 3096;
        @DrawableRes
        public final static int drawableId2977 = 2977;
        @DrawableRes
        public final static int drawableId2811 = 2811;
        @DrawableRes
        public final static int drawableId3084 = 3084;
        @DrawableRes
        public final static int drawableId2984 = 2984;
        @DrawableRes
        public final static int drawableId3117 = 3117;
        @DrawableRes
        public final static int drawableId2879 = 2879;
        @DrawableRes
        public final static int drawableId2882 = 2882;
        @DrawableRes
        public final static int drawableId3075 = 3075;
        @DrawableRes
        public final static int drawableId3103 = 3103;
        @DrawableRes
        public final static int drawableId3007 = 3007;
        @DrawableRes
        public final static int drawableId2847 = 2847;
        @DrawableRes
        public final static int drawableId2999 = 2999;
        @DrawableRes
        public final static int drawableId3011 = 3011;
        @DrawableRes
        public final static int drawableId3024 = 3024;
        @DrawableRes
        public final static int drawableId2926 = 2926;
        @DrawableRes
        public final static int drawableId3027 = 3027;
        @DrawableRes
        public final static int drawableId3100 = 3100;
        @DrawableRes
        public final static int drawableId2995 = 2995;
        @DrawableRes
        public final static int drawableId2841 = 2841;
        @DrawableRes
        public final static int drawableId2969 = 2969;
        @DrawableRes
        public final static int drawableId3136 = 3136;
        @DrawableRes
        public final static int drawableId3088 = 3088;
        @DrawableRes
        public final static int drawableId2891 = 2891;
        @DrawableRes
        public final static int drawableId3093 = 3093;
        @DrawableRes
        public final static int drawableId2905 = 2905;
    }

    /**
     * Color ids. Each name ends in its own value, and the values run without gaps from 1158 to
     * 1451, which is 294 entries. A new color should take the next free number above 1451 and use
     * it in both the name and the value. Reusing a number already taken by a bool or attr id would
     * make two resources of different kinds share one id.
     */
    public static final class ColorIds {
        @ColorRes
        public static final int colorId1158 = 1158;
        @ColorRes
        public static final int colorId1159 = 1159;
        @ColorRes
        public static final int colorId1160 = 1160;
        @ColorRes
        public static final int colorId1161 = 1161;
        @ColorRes
        public static final int colorId1162 = 1162;
        @ColorRes
        public static final int colorId1163 = 1163;
        @ColorRes
        public static final int colorId1164 = 1164;
        @ColorRes
        public static final int colorId1165 = 1165;
        @ColorRes
        public static final int colorId1166 = 1166;
        @ColorRes
        public static final int colorId1167 = 1167;
        @ColorRes
        public static final int colorId1168 = 1168;
        @ColorRes
        public static final int colorId1169 = 1169;
        @ColorRes
        public static final int colorId1170 = 1170;
        @ColorRes
        public static final int colorId1171 = 1171;
        @ColorRes
        public static final int colorId1172 = 1172;
        @ColorRes
        public static final int colorId1173 = 1173;
        @ColorRes
        public static final int colorId1174 = 1174;
        @ColorRes
        public static final int colorId1175 = 1175;
        @ColorRes
        public static final int colorId1176 = 1176;
        @ColorRes
        public static final int colorId1177 = 1177;
        @ColorRes
        public static final int colorId1178 = 1178;
        @ColorRes
        public static final int colorId1179 = 1179;
        @ColorRes
        public static final int colorId1180 = 1180;
        @ColorRes
        public static final int colorId1181 = 1181;
        @ColorRes
        public static final int colorId1182 = 1182;
        @ColorRes
        public static final int colorId1183 = 1183;
        @ColorRes
        public static final int colorId1184 = 1184;
        @ColorRes
        public static final int colorId1185 = 1185;
        @ColorRes
        public static final int colorId1186 = 1186;
        @ColorRes
        public static final int colorId1187 = 1187;
        @ColorRes
        public static final int colorId1188 = 1188;
        @ColorRes
        public static final int colorId1189 = 1189;
        @ColorRes
        public static final int colorId1190 = 1190;
        @ColorRes
        public static final int colorId1191 = 1191;
        @ColorRes
        public static final int colorId1192 = 1192;
        @ColorRes
        public static final int colorId1193 = 1193;
        @ColorRes
        public static final int colorId1194 = 1194;
        @ColorRes
        public static final int colorId1195 = 1195;
        @ColorRes
        public static final int colorId1196 = 1196;
        @ColorRes
        public static final int colorId1197 = 1197;
        @ColorRes
        public static final int colorId1198 = 1198;
        @ColorRes
        public static final int colorId1199 = 1199;
        @ColorRes
        public static final int colorId1200 = 1200;
        @ColorRes
        public static final int colorId1201 = 1201;
        @ColorRes
        public static final int colorId1202 = 1202;
        @ColorRes
        public static final int colorId1203 = 1203;
        @ColorRes
        public static final int colorId1204 = 1204;
        @ColorRes
        public static final int colorId1205 = 1205;
        @ColorRes
        public static final int colorId1206 = 1206;
        @ColorRes
        public static final int colorId1207 = 1207;
        @ColorRes
        public static final int colorId1208 = 1208;
        @ColorRes
        public static final int colorId1209 = 1209;
        @ColorRes
        public static final int colorId1210 = 1210;
        @ColorRes
        public static final int colorId1211 = 1211;
        @ColorRes
        public static final int colorId1212 = 1212;
        @ColorRes
        public static final int colorId1213 = 1213;
        @ColorRes
        public static final int colorId1214 = 1214;
        @ColorRes
        public static final int colorId1215 = 1215;
        @ColorRes
        public static final int colorId1216 = 1216;
        @ColorRes
        public static final int colorId1217 = 1217;
        @ColorRes
        public static final int colorId1218 = 1218;
        @ColorRes
        public static final int colorId1219 = 1219;
        @ColorRes
        public static final int colorId1220 = 1220;
        @ColorRes
        public static final int colorId1221 = 1221;
        @ColorRes
        public static final int colorId1222 = 1222;
        @ColorRes
        public static final int colorId1223 = 1223;
        @ColorRes
        public static final int colorId1224 = 1224;
        @ColorRes
        public static final int colorId1225 = 1225;
        @ColorRes
        public static final int colorId1226 = 1226;
        @ColorRes
        public static final int colorId1227 = 1227;
        @ColorRes
        public static final int colorId1228 = 1228;
        @ColorRes
        public static final int colorId1229 = 1229;
        @ColorRes
        public static final int colorId1230 = 1230;
        @ColorRes
        public static final int colorId1231 = 1231;
        @ColorRes
        public static final int colorId1232 = 1232;
        @ColorRes
        public static final int colorId1233 = 1233;
        @ColorRes
        public static final int colorId1234 = 1234;
        @ColorRes
        public static final int colorId1235 = 1235;
        @ColorRes
        public static final int colorId1236 = 1236;
        @ColorRes
        public static final int colorId1237 = 1237;
        @ColorRes
        public static final int colorId1238 = 1238;
        @ColorRes
        public static final int colorId1239 = 1239;
        @ColorRes
        public static final int colorId1240 = 1240;
        @ColorRes
        public static final int colorId1241 = 1241;
        @ColorRes
        public static final int colorId1242 = 1242;
        @ColorRes
        public static final int colorId1243 = 1243;
        @ColorRes
        public static final int colorId1244 = 1244;
        @ColorRes
        public static final int colorId1245 = 1245;
        @ColorRes
        public static final int colorId1246 = 1246;
        @ColorRes
        public static final int colorId1247 = 1247;
        @ColorRes
        public static final int colorId1248 = 1248;
        @ColorRes
        public static final int colorId1249 = 1249;
        @ColorRes
        public static final int colorId1250 = 1250;
        @ColorRes
        public static final int colorId1251 = 1251;
        @ColorRes
        public static final int colorId1252 = 1252;
        @ColorRes
        public static final int colorId1253 = 1253;
        @ColorRes
        public static final int colorId1254 = 1254;
        @ColorRes
        public static final int colorId1255 = 1255;
        @ColorRes
        public static final int colorId1256 = 1256;
        @ColorRes
        public static final int colorId1257 = 1257;
        @ColorRes
        public static final int colorId1258 = 1258;
        @ColorRes
        public static final int colorId1259 = 1259;
        @ColorRes
        public static final int colorId1260 = 1260;
        @ColorRes
        public static final int colorId1261 = 1261;
        @ColorRes
        public static final int colorId1262 = 1262;
        @ColorRes
        public static final int colorId1263 = 1263;
        @ColorRes
        public static final int colorId1264 = 1264;
        @ColorRes
        public static final int colorId1265 = 1265;
        @ColorRes
        public static final int colorId1266 = 1266;
        @ColorRes
        public static final int colorId1267 = 1267;
        @ColorRes
        public static final int colorId1268 = 1268;
        @ColorRes
        public static final int colorId1269 = 1269;
        @ColorRes
        public static final int colorId1270 = 1270;
        @ColorRes
        public static final int colorId1271 = 1271;
        @ColorRes
        public static final int colorId1272 = 1272;
        @ColorRes
        public static final int colorId1273 = 1273;
        @ColorRes
        public static final int colorId1274 = 1274;
        @ColorRes
        public static final int colorId1275 = 1275;
        @ColorRes
        public static final int colorId1276 = 1276;
        @ColorRes
        public static final int colorId1277 = 1277;
        @ColorRes
        public static final int colorId1278 = 1278;
        @ColorRes
        public static final int colorId1279 = 1279;
        @ColorRes
        public static final int colorId1280 = 1280;
        @ColorRes
        public static final int colorId1281 = 1281;
        @ColorRes
        public static final int colorId1282 = 1282;
        @ColorRes
        public static final int colorId1283 = 1283;
        @ColorRes
        public static final int colorId1284 = 1284;
        @ColorRes
        public static final int colorId1285 = 1285;
        @ColorRes
        public static final int colorId1286 = 1286;
        @ColorRes
        public static final int colorId1287 = 1287;
        @ColorRes
        public static final int colorId1288 = 1288;
        @ColorRes
        public static final int colorId1289 = 1289;
        @ColorRes
        public static final int colorId1290 = 1290;
        @ColorRes
        public static final int colorId1291 = 1291;
        @ColorRes
        public static final int colorId1292 = 1292;
        @ColorRes
        public static final int colorId1293 = 1293;
        @ColorRes
        public static final int colorId1294 = 1294;
        @ColorRes
        public static final int colorId1295 = 1295;
        @ColorRes
        public static final int colorId1296 = 1296;
        @ColorRes
        public static final int colorId1297 = 1297;
        @ColorRes
        public static final int colorId1298 = 1298;
        @ColorRes
        public static final int colorId1299 = 1299;
        @ColorRes
        public static final int colorId1300 = 1300;
        @ColorRes
        public static final int colorId1301 = 1301;
        @ColorRes
        public static final int colorId1302 = 1302;
        @ColorRes
        public static final int colorId1303 = 1303;
        @ColorRes
        public static final int colorId1304 = 1304;
        @ColorRes
        public static final int colorId1305 = 1305;
        @ColorRes
        public static final int colorId1306 = 1306;
        @ColorRes
        public static final int colorId1307 = 1307;
        @ColorRes
        public static final int colorId1308 = 1308;
        @ColorRes
        public static final int colorId1309 = 1309;
        @ColorRes
        public static final int colorId1310 = 1310;
        @ColorRes
        public static final int colorId1311 = 1311;
        @ColorRes
        public static final int colorId1312 = 1312;
        @ColorRes
        public static final int colorId1313 = 1313;
        @ColorRes
        public static final int colorId1314 = 1314;
        @ColorRes
        public static final int colorId1315 = 1315;
        @ColorRes
        public static final int colorId1316 = 1316;
        @ColorRes
        public static final int colorId1317 = 1317;
        @ColorRes
        public static final int colorId1318 = 1318;
        @ColorRes
        public static final int colorId1319 = 1319;
        @ColorRes
        public static final int colorId1320 = 1320;
        @ColorRes
        public static final int colorId1321 = 1321;
        @ColorRes
        public static final int colorId1322 = 1322;
        @ColorRes
        public static final int colorId1323 = 1323;
        @ColorRes
        public static final int colorId1324 = 1324;
        @ColorRes
        public static final int colorId1325 = 1325;
        @ColorRes
        public static final int colorId1326 = 1326;
        @ColorRes
        public static final int colorId1327 = 1327;
        @ColorRes
        public static final int colorId1328 = 1328;
        @ColorRes
        public static final int colorId1329 = 1329;
        @ColorRes
        public static final int colorId1330 = 1330;
        @ColorRes
        public static final int colorId1331 = 1331;
        @ColorRes
        public static final int colorId1332 = 1332;
        @ColorRes
        public static final int colorId1333 = 1333;
        @ColorRes
        public static final int colorId1334 = 1334;
        @ColorRes
        public static final int colorId1335 = 1335;
        @ColorRes
        public static final int colorId1336 = 1336;
        @ColorRes
        public static final int colorId1337 = 1337;
        @ColorRes
        public static final int colorId1338 = 1338;
        @ColorRes
        public static final int colorId1339 = 1339;
        @ColorRes
        public static final int colorId1340 = 1340;
        @ColorRes
        public static final int colorId1341 = 1341;
        @ColorRes
        public static final int colorId1342 = 1342;
        @ColorRes
        public static final int colorId1343 = 1343;
        @ColorRes
        public static final int colorId1344 = 1344;
        @ColorRes
        public static final int colorId1345 = 1345;
        @ColorRes
        public static final int colorId1346 = 1346;
        @ColorRes
        public static final int colorId1347 = 1347;
        @ColorRes
        public static final int colorId1348 = 1348;
        @ColorRes
        public static final int colorId1349 = 1349;
        @ColorRes
        public static final int colorId1350 = 1350;
        @ColorRes
        public static final int colorId1351 = 1351;
        @ColorRes
        public static final int colorId1352 = 1352;
        @ColorRes
        public static final int colorId1353 = 1353;
        @ColorRes
        public static final int colorId1354 = 1354;
        @ColorRes
        public static final int colorId1355 = 1355;
        @ColorRes
        public static final int colorId1356 = 1356;
        @ColorRes
        public static final int colorId1357 = 1357;
        @ColorRes
        public static final int colorId1358 = 1358;
        @ColorRes
        public static final int colorId1359 = 1359;
        @ColorRes
        public static final int colorId1360 = 1360;
        @ColorRes
        public static final int colorId1361 = 1361;
        @ColorRes
        public static final int colorId1362 = 1362;
        @ColorRes
        public static final int colorId1363 = 1363;
        @ColorRes
        public static final int colorId1364 = 1364;
        @ColorRes
        public static final int colorId1365 = 1365;
        @ColorRes
        public static final int colorId1366 = 1366;
        @ColorRes
        public static final int colorId1367 = 1367;
        @ColorRes
        public static final int colorId1368 = 1368;
        @ColorRes
        public static final int colorId1369 = 1369;
        @ColorRes
        public static final int colorId1370 = 1370;
        @ColorRes
        public static final int colorId1371 = 1371;
        @ColorRes
        public static final int colorId1372 = 1372;
        @ColorRes
        public static final int colorId1373 = 1373;
        @ColorRes
        public static final int colorId1374 = 1374;
        @ColorRes
        public static final int colorId1375 = 1375;
        @ColorRes
        public static final int colorId1376 = 1376;
        @ColorRes
        public static final int colorId1377 = 1377;
        @ColorRes
        public static final int colorId1378 = 1378;
        @ColorRes
        public static final int colorId1379 = 1379;
        @ColorRes
        public static final int colorId1380 = 1380;
        @ColorRes
        public static final int colorId1381 = 1381;
        @ColorRes
        public static final int colorId1382 = 1382;
        @ColorRes
        public static final int colorId1383 = 1383;
        @ColorRes
        public static final int colorId1384 = 1384;
        @ColorRes
        public static final int colorId1385 = 1385;
        @ColorRes
        public static final int colorId1386 = 1386;
        @ColorRes
        public static final int colorId1387 = 1387;
        @ColorRes
        public static final int colorId1388 = 1388;
        @ColorRes
        public static final int colorId1389 = 1389;
        @ColorRes
        public static final int colorId1390 = 1390;
        @ColorRes
        public static final int colorId1391 = 1391;
        @ColorRes
        public static final int colorId1392 = 1392;
        @ColorRes
        public static final int colorId1393 = 1393;
        @ColorRes
        public static final int colorId1394 = 1394;
        @ColorRes
        public static final int colorId1395 = 1395;
        @ColorRes
        public static final int colorId1396 = 1396;
        @ColorRes
        public static final int colorId1397 = 1397;
        @ColorRes
        public static final int colorId1398 = 1398;
        @ColorRes
        public static final int colorId1399 = 1399;
        @ColorRes
        public static final int colorId1400 = 1400;
        @ColorRes
        public static final int colorId1401 = 1401;
        @ColorRes
        public static final int colorId1402 = 1402;
        @ColorRes
        public static final int colorId1403 = 1403;
        @ColorRes
        public static final int colorId1404 = 1404;
        @ColorRes
        public static final int colorId1405 = 1405;
        @ColorRes
        public static final int colorId1406 = 1406;
        @ColorRes
        public static final int colorId1407 = 1407;
        @ColorRes
        public static final int colorId1408 = 1408;
        @ColorRes
        public static final int colorId1409 = 1409;
        @ColorRes
        public static final int colorId1410 = 1410;
        @ColorRes
        public static final int colorId1411 = 1411;
        @ColorRes
        public static final int colorId1412 = 1412;
        @ColorRes
        public static final int colorId1413 = 1413;
        @ColorRes
        public static final int colorId1414 = 1414;
        @ColorRes
        public static final int colorId1415 = 1415;
        @ColorRes
        public static final int colorId1416 = 1416;
        @ColorRes
        public static final int colorId1417 = 1417;
        @ColorRes
        public static final int colorId1418 = 1418;
        @ColorRes
        public static final int colorId1419 = 1419;
        @ColorRes
        public static final int colorId1420 = 1420;
        @ColorRes
        public static final int colorId1421 = 1421;
        @ColorRes
        public static final int colorId1422 = 1422;
        @ColorRes
        public static final int colorId1423 = 1423;
        @ColorRes
        public static final int colorId1424 = 1424;
        @ColorRes
        public static final int colorId1425 = 1425;
        @ColorRes
        public static final int colorId1426 = 1426;
        @ColorRes
        public static final int colorId1427 = 1427;
        @ColorRes
        public static final int colorId1428 = 1428;
        @ColorRes
        public static final int colorId1429 = 1429;
        @ColorRes
        public static final int colorId1430 = 1430;
        @ColorRes
        public static final int colorId1431 = 1431;
        @ColorRes
        public static final int colorId1432 = 1432;
        @ColorRes
        public static final int colorId1433 = 1433;
        @ColorRes
        public static final int colorId1434 = 1434;
        @ColorRes
        public static final int colorId1435 = 1435;
        @ColorRes
        public static final int colorId1436 = 1436;
        @ColorRes
        public static final int colorId1437 = 1437;
        @ColorRes
        public static final int colorId1438 = 1438;
        @ColorRes
        public static final int colorId1439 = 1439;
        @ColorRes
        public static final int colorId1440 = 1440;
        @ColorRes
        public static final int colorId1441 = 1441;
        @ColorRes
        public static final int colorId1442 = 1442;
        @ColorRes
        public static final int colorId1443 = 1443;
        @ColorRes
        public static final int colorId1444 = 1444;
        @ColorRes
        public static final int colorId1445 = 1445;
        @ColorRes
        public static final int colorId1446 = 1446;
        @ColorRes
        public static final int colorId1447 = 1447;
        @ColorRes
        public static final int colorId1448 = 1448;
        @ColorRes
        public static final int colorId1449 = 1449;
        @ColorRes
        public static final int colorId1450 = 1450;
        /**
         * This is the highest color id. Every constant here is a compile-time constant, so Java
         * copies the number into each class that reads it. Changing a value only takes effect in
         * callers that are recompiled against this file.
         */
        @ColorRes
        public static final int colorId1451 = 1451;
    }

    /**
     * Bool ids. They fill 1154 to 1157, the four numbers just below the first color id of 1158, so
     * the bool and color ranges touch but never overlap. Growing this group upward would collide
     * with colorId1158. New bool ids must instead take a number that is unused in all three
     * groups.
     */
    public static final class BoolIds {
        @BoolRes
        public static final int boolId1154 = 1154;
        @BoolRes
        public static final int boolId1155 = 1155;
        @BoolRes
        public static final int boolId1156 = 1156;
        @BoolRes
        public static final int boolId1157 = 1157;
    }

    /**
     * Attr ids. The values are scattered rather than contiguous, from 47 up to 1148. All of them
     * stay below the bool range starting at 1154, so no attr id equals a bool or color id. Each
     * name still ends in its exact value. Keep that match when adding entries, because the name is
     * the only hint to the number at the point of use.
     */
    public static final class AttrIds {
        @AttrRes
        public static final int attrId210 = 210;
        @AttrRes
        public static final int attrId262 = 262;
        @AttrRes
        public static final int attrId282 = 282;
        @AttrRes
        public static final int attrId315 = 315;
        @AttrRes
        public static final int attrId329 = 329;
        @AttrRes
        public static final int attrId356 = 356;
        @AttrRes
        public static final int attrId368 = 368;
        @AttrRes
        public static final int attrId370 = 370;
        @AttrRes
        public static final int attrId381 = 381;
        @AttrRes
        public static final int attrId383 = 383;
        @AttrRes
        public static final int attrId388 = 388;
        @AttrRes
        public static final int attrId400 = 400;
        @AttrRes
        public static final int attrId418 = 418;
        @AttrRes
        public static final int attrId457 = 457;
        /**
         * The entries are not in numeric order: 47 follows 457, and later 112 follows 1148.
         * Callers refer to each constant by name, so reordering or inserting declarations changes
         * no value. Keep duplicate values out when adding entries, since nothing here rejects
         * them.
         */
        @AttrRes
        public static final int attrId47 = 47;
        @AttrRes
        public static final int attrId48 = 48;
        @AttrRes
        public static final int attrId54 = 54;
        @AttrRes
        public static final int attrId564 = 564;
        @AttrRes
        public static final int attrId574 = 574;
        @AttrRes
        public static final int attrId584 = 584;
        @AttrRes
        public static final int attrId599 = 599;
        @AttrRes
        public static final int attrId609 = 609;
        @AttrRes
        public static final int attrId614 = 614;
        @AttrRes
        public static final int attrId631 = 631;
        @AttrRes
        public static final int attrId658 = 658;
        @AttrRes
        public static final int attrId662 = 662;
        @AttrRes
        public static final int attrId67 = 67;
        @AttrRes
        public static final int attrId670 = 670;
        @AttrRes
        public static final int attrId707 = 707;
        @AttrRes
        public static final int attrId712 = 712;
        @AttrRes
        public static final int attrId720 = 720;
        @AttrRes
        public static final int attrId731 = 731;
        @AttrRes
        public static final int attrId756 = 756;
        @AttrRes
        public static final int attrId764 = 764;
        @AttrRes
        public static final int attrId792 = 792;
        @AttrRes
        public static final int attrId818 = 818;
        @AttrRes
        public static final int attrId857 = 857;
        @AttrRes
        public static final int attrId863 = 863;
        @AttrRes
        public static final int attrId866 = 866;
        @AttrRes
        public static final int attrId868 = 868;
        @AttrRes
        public static final int attrId870 = 870;
        @AttrRes
        public static final int attrId903 = 903;
        @AttrRes
        public static final int attrId1014 = 1014;
        @AttrRes
        public static final int attrId1023 = 1023;
        @AttrRes
        public static final int attrId1068 = 1068;
        @AttrRes
        public static final int attrId1129 = 1129;
        @AttrRes
        public static final int attrId1148 = 1148;
        /**
         * The numbers from here down to 982 are lower than the 1148 just above. Lookups by name do
         * not depend on this order.
         */
        @AttrRes
        public static final int attrId112 = 112;
        @AttrRes
        public static final int attrId135 = 135;
        @AttrRes
        public static final int attrId144 = 144;
        @AttrRes
        public static final int attrId149 = 149;
        @AttrRes
        public static final int attrId173 = 173;
        @AttrRes
        public static final int attrId975 = 975;
        @AttrRes
        public static final int attrId978 = 978;
        @AttrRes
        public static final int attrId982 = 982;

        /**
         * Holder for integer constants only; nothing in it is computed at run time, so it has no state to
         * set up and no order of initialisation to respect.
         */

        /**
         * Every field here is a static final int with a literal initialiser, which makes each one a
         * compile-time constant. The compiler copies the number into each class that reads it, so
         * changing a value here has no effect on already-compiled callers until they are rebuilt too.
         * Because they are constants, they can also serve as case labels in a switch and as annotation
         * arguments.
         */
        /**
         * Apart from attrId46, each name ends in the same number as its value, so a reader can
         * tell the value from the name. Changing a value without renaming the field breaks that
         * match, and every reference would still compile.
         */
        @AttrRes public static final int attr1042 = 1042;
        @AttrRes public static final int attr104 = 104;
        @AttrRes public static final int attr81 = 81;
        @AttrRes public static final int attr544 = 544;
        @AttrRes public static final int attr838 = 838;
        @AttrRes public static final int attr783 = 783;
        @AttrRes public static final int attr1076 = 1076;
        @AttrRes public static final int attr192 = 192;
        @AttrRes public static final int attr617 = 617;
        @AttrRes public static final int attr735 = 735;
        @AttrRes public static final int attr969 = 969;
        @AttrRes public static final int attr766 = 766;
        @AttrRes public static final int attr340 = 340;
        @AttrRes public static final int attr909 = 909;
        @AttrRes public static final int attr777 = 777;
        @AttrRes public static final int attr72 = 72;
        @AttrRes public static final int attr962 = 962;
        @AttrRes public static final int attr1126 = 1126;
        @AttrRes public static final int attr349 = 349;
        @AttrRes public static final int attr422 = 422;
        @AttrRes public static final int attr955 = 955;
        @AttrRes public static final int attr1066 = 1066;
        @AttrRes public static final int attr612 = 612;
        @AttrRes public static final int attr701 = 701;
        @AttrRes public static final int attr726 = 726;
        @AttrRes public static final int attr268 = 268;
        @AttrRes public static final int attr350 = 350;
        @AttrRes public static final int attr790 = 790;
        @AttrRes public static final int attr235 = 235;
        @AttrRes public static final int attr990 = 990;
        @AttrRes public static final int attr409 = 409;
        @AttrRes public static final int attr1007 = 1007;
        @AttrRes public static final int attr520 = 520;
        @AttrRes public static final int attr505 = 505;
        @AttrRes public static final int attr180 = 180;
        @AttrRes public static final int attr601 = 601;
        @AttrRes public static final int attr523 = 523;
        @AttrRes public static final int attr916 = 916;
        @AttrRes public static final int attr747 = 747;
        @AttrRes public static final int attr1141 = 1141;
        @AttrRes public static final int attr618 = 618;
        @AttrRes public static final int attr1000 = 1000;
        @AttrRes public static final int attr452 = 452;
        @AttrRes public static final int attr247 = 247;
        @AttrRes public static final int attr1009 = 1009;
        @AttrRes public static final int attr959 = 959;
        @AttrRes public static final int attr954 = 954;
        @AttrRes public static final int attr1065 = 1065;
        @AttrRes public static final int attr760 = 760;
        @AttrRes public static final int attr974 = 974;
        @AttrRes public static final int attr1092 = 1092;
        @AttrRes public static final int attr369 = 369;
        @AttrRes public static final int attr608 = 608;
        @AttrRes public static final int attr539 = 539;
        @AttrRes public static final int attr290 = 290;
        @AttrRes public static final int attr1149 = 1149;
        @AttrRes public static final int attr411 = 411;
        @AttrRes public static final int attr82 = 82;
        @AttrRes public static final int attr1107 = 1107;
        @AttrRes public static final int attr301 = 301;
        @AttrRes public static final int attr745 = 745;
        @AttrRes public static final int attr295 = 295;
        @AttrRes public static final int attr540 = 540;
        @AttrRes public static final int attr963 = 963;
        @AttrRes public static final int attr1062 = 1062;
        @AttrRes public static final int attr105 = 105;
        @AttrRes public static final int attr786 = 786;
        @AttrRes public static final int attr62 = 62;
        @AttrRes public static final int attr829 = 829;
        @AttrRes public static final int attr416 = 416;
        @AttrRes public static final int attr379 = 379;
        @AttrRes public static final int attr346 = 346;
        @AttrRes public static final int attr208 = 208;
        @AttrRes public static final int attr484 = 484;
        @AttrRes public static final int attr79 = 79;
        @AttrRes public static final int attr1026 = 1026;
        @AttrRes public static final int attr1064 = 1064;
        @AttrRes public static final int attr348 = 348;
        @AttrRes public static final int attr894 = 894;
        @AttrRes public static final int attr912 = 912;
        @AttrRes public static final int attr576 = 576;
        @AttrRes public static final int attr758 = 758;
        @AttrRes public static final int attr468 = 468;
        @AttrRes public static final int attr879 = 879;
        @AttrRes public static final int attr839 = 839;
        @AttrRes public static final int attr138 = 138;
        @AttrRes public static final int attr318 = 318;
        @AttrRes public static final int attr727 = 727;
        @AttrRes public static final int attr100 = 100;
        @AttrRes public static final int attr1145 = 1145;
        @AttrRes public static final int attr1121 = 1121;
        @AttrRes public static final int attr642 = 642;
        @AttrRes public static final int attr283 = 283;
        @AttrRes public static final int attr1005 = 1005;
        @AttrRes public static final int attr198 = 198;
        @AttrRes public static final int attr68 = 68;
        @AttrRes public static final int attr374 = 374;
        @AttrRes public static final int attr845 = 845;
        @AttrRes public static final int attr819 = 819;
        @AttrRes public static final int attr718 = 718;
        @AttrRes public static final int attr604 = 604;
        @AttrRes public static final int attr94 = 94;
        @AttrRes public static final int attr264 = 264;
        @AttrRes public static final int attr322 = 322;
        @AttrRes public static final int attr788 = 788;
        @AttrRes public static final int attr510 = 510;
        @AttrRes public static final int attr1029 = 1029;
        @AttrRes public static final int attr127 = 127;
        @AttrRes public static final int attr843 = 843;
        @AttrRes public static final int attr1146 = 1146;
        @AttrRes public static final int attr298 = 298;
        @AttrRes public static final int attr393 = 393;
        @AttrRes public static final int attr862 = 862;
        @AttrRes public static final int attr890 = 890;
        @AttrRes public static final int attr344 = 344;
        @AttrRes public static final int attr451 = 451;
        @AttrRes public static final int attr622 = 622;
        @AttrRes public static final int attr1151 = 1151;
        @AttrRes public static final int attr289 = 289;
        @AttrRes public static final int attr430 = 430;
        @AttrRes public static final int attr265 = 265;
        @AttrRes public static final int attr1103 = 1103;
        @AttrRes public static final int attr324 = 324;
        @AttrRes public static final int attr621 = 621;
        @AttrRes public static final int attr1034 = 1034;
        @AttrRes public static final int attr850 = 850;
        @AttrRes public static final int attr543 = 543;
        @AttrRes public static final int attr1037 = 1037;
        @AttrRes public static final int attr994 = 994;
        @AttrRes public static final int attr160 = 160;
        @AttrRes public static final int attr61 = 61;
        @AttrRes public static final int attr271 = 271;
        @AttrRes public static final int attr1142 = 1142;
        @AttrRes public static final int attr183 = 183;
        @AttrRes public static final int attr239 = 239;
        @AttrRes public static final int attr1031 = 1031;
        @AttrRes public static final int attr516 = 516;
        @AttrRes public static final int attr711 = 711;
        @AttrRes public static final int attr1019 = 1019;
        @AttrRes public static final int attr459 = 459;
        @AttrRes public static final int attr713 = 713;
        @AttrRes public static final int attr562 = 562;
        @AttrRes public static final int attr919 = 919;
        @AttrRes public static final int attr579 = 579;
        @AttrRes public static final int attr337 = 337;
        @AttrRes public static final int attr470 = 470;
        @AttrRes public static final int attr158 = 158;
        @AttrRes public static final int attr580 = 580;
        @AttrRes public static final int attr438 = 438;
        @AttrRes public static final int attr246 = 246;
        @AttrRes public static final int attr58 = 58;
        @AttrRes public static final int attr281 = 281;
        @AttrRes public static final int attr341 = 341;
        @AttrRes public static final int attr717 = 717;
        @AttrRes public static final int attr384 = 384;
        @AttrRes public static final int attr914 = 914;
        @AttrRes public static final int attr1114 = 1114;
        @AttrRes public static final int attr148 = 148;
        /**
         * This name has a different pattern from the rest ("attrId" rather than "attr"), but its
         * value still matches the number in the name. Code that refers to it has to use this exact
         * spelling, so renaming it to fit the others means updating every reference.
         */
        @AttrRes public static final int attrId46 = 46;
        @AttrRes public static final int attr500 = 500;
        @AttrRes public static final int attr582 = 582;
        @AttrRes public static final int attr80 = 80;
        @AttrRes public static final int attr209 = 209;
        @AttrRes public static final int attr159 = 159;
        @AttrRes public static final int attr1138 = 1138;
        @AttrRes public static final int attr563 = 563;
        @AttrRes public static final int attr1118 = 1118;
        @AttrRes public static final int attr508 = 508;
        @AttrRes public static final int attr1079 = 1079;
        @AttrRes public static final int attr568 = 568;
        @AttrRes public static final int attr449 = 449;
        @AttrRes public static final int attr106 = 106;
        @AttrRes public static final int attr623 = 623;
        @AttrRes public static final int attr179 = 179;
        @AttrRes public static final int attr937 = 937;
        @AttrRes public static final int attr683 = 683;
        @AttrRes public static final int attr396 = 396;
        @AttrRes public static final int attr961 = 961;
        @AttrRes public static final int attr602 = 602;
        @AttrRes public static final int attr1130 = 1130;
        @AttrRes public static final int attr525 = 525;
        @AttrRes public static final int attr244 = 244;
        @AttrRes public static final int attr1003 = 1003;
        @AttrRes public static final int attr942 = 942;
        @AttrRes public static final int attr182 = 182;
        @AttrRes public static final int attr50 = 50;
        @AttrRes public static final int attr429 = 429;
        @AttrRes public static final int attr1016 = 1016;
        @AttrRes public static final int attr922 = 922;
        @AttrRes public static final int attr478 = 478;
        @AttrRes public static final int attr491 = 491;
        @AttrRes public static final int attr357 = 357;
        @AttrRes public static final int attr73 = 73;
        @AttrRes public static final int attr1105 = 1105;
        @AttrRes public static final int attr710 = 710;
        @AttrRes public static final int attr920 = 920;
        @AttrRes public static final int attr531 = 531;
        @AttrRes public static final int attr908 = 908;
        @AttrRes public static final int attr704 = 704;
        @AttrRes public static final int attr981 = 981;
        @AttrRes public static final int attr109 = 109;
        @AttrRes public static final int attr365 = 365;
        @AttrRes public static final int attr888 = 888;
        @AttrRes public static final int attr319 = 319;
        @AttrRes public static final int attr276 = 276;
        @AttrRes public static final int attr926 = 926;
        @AttrRes public static final int attr535 = 535;
        @AttrRes public static final int attr995 = 995;
        @AttrRes public static final int attr227 = 227;
        @AttrRes public static final int attr217 = 217;
        @AttrRes public static final int attr1043 = 1043;
        @AttrRes public static final int attr768 = 768;
        @AttrRes public static final int attr689 = 689;
        @AttrRes public static final int attr793 = 793;
        @AttrRes public static final int attr284 = 284;
        @AttrRes public static final int attr1096 = 1096;
        @AttrRes public static final int attr513 = 513;
        @AttrRes public static final int attr1136 = 1136;
        @AttrRes public static final int attr691 = 691;
        @AttrRes public static final int attr636 = 636;
        @AttrRes public static final int attr772 = 772;
        @AttrRes public static final int attr956 = 956;
        @AttrRes public static final int attr1049 = 1049;
        @AttrRes public static final int attr802 = 802;
        @AttrRes public static final int attr705 = 705;
        @AttrRes public static final int attr948 = 948;
        @AttrRes public static final int attr951 = 951;
        @AttrRes public static final int attr205 = 205;
        @AttrRes public static final int attr778 = 778;
        @AttrRes public static final int attr782 = 782;
        @AttrRes public static final int attr1052 = 1052;
        @AttrRes public static final int attr162 = 162;
        @AttrRes public static final int attr59 = 59;
        @AttrRes public static final int attr1015 = 1015;
        @AttrRes public static final int attr949 = 949;
        @AttrRes public static final int attr1011 = 1011;
        @AttrRes public static final int attr474 = 474;
        @AttrRes public static final int attr931 = 931;
        @AttrRes public static final int attr120 = 120;
        @AttrRes public static final int attr218 = 218;
        @AttrRes public static final int attr320 = 320;
        @AttrRes public static final int attr420 = 420;
        @AttrRes public static final int attr690 = 690;
        @AttrRes public static final int attr385 = 385;
        @AttrRes public static final int attr1131 = 1131;
        @AttrRes public static final int attr195 = 195;
        @AttrRes public static final int attr463 = 463;
        @AttrRes public static final int attr646 = 646;
        @AttrRes public static final int attr522 = 522;
        @AttrRes public static final int attr915 = 915;
        @AttrRes public static final int attr682 = 682;
        @AttrRes public static final int attr851 = 851;
        @AttrRes public static final int attr702 = 702;
        @AttrRes public static final int attr77 = 77;
        @AttrRes public static final int attr654 = 654;
        @AttrRes public static final int attr389 = 389;
        @AttrRes public static final int attr304 = 304;
        @AttrRes public static final int attr992 = 992;
        @AttrRes public static final int attr787 = 787;
        @AttrRes public static final int attr141 = 141;
        @AttrRes public static final int attr51 = 51;
        @AttrRes public static final int attr657 = 657;
        @AttrRes public static final int attr1143 = 1143;
        @AttrRes public static final int attr883 = 883;
        @AttrRes public static final int attr71 = 71;
        @AttrRes public static final int attr511 = 511;
        @AttrRes public static final int attr785 = 785;
        @AttrRes public static final int attr615 = 615;
        @AttrRes public static final int attr131 = 131;
        @AttrRes public static final int attr873 = 873;
        @AttrRes public static final int attr216 = 216;
        @AttrRes public static final int attr174 = 174;
        @AttrRes public static final int attr480 = 480;
        @AttrRes public static final int attr1099 = 1099;
        @AttrRes public static final int attr729 = 729;
        @AttrRes public static final int attr60 = 60;
        @AttrRes public static final int attr165 = 165;
        @AttrRes public static final int attr1038 = 1038;
        @AttrRes public static final int attr659 = 659;
        @AttrRes public static final int attr895 = 895;
        @AttrRes public static final int attr679 = 679;
        @AttrRes public static final int attr1022 = 1022;
        @AttrRes public static final int attr1104 = 1104;
        @AttrRes public static final int attr864 = 864;
        @AttrRes public static final int attr136 = 136;
        @AttrRes public static final int attr980 = 980;
        @AttrRes public static final int attr957 = 957;
        @AttrRes public static final int attr476 = 476;
        @AttrRes public static final int attr1036 = 1036;
        @AttrRes public static final int attr780 = 780;
        @AttrRes public static final int attr189 = 189;
        @AttrRes public static final int attr413 = 413;
        @AttrRes public static final int attr578 = 578;
        @AttrRes public static final int attr627 = 627;
        @AttrRes public static final int attr415 = 415;
        @AttrRes public static final int attr1010 = 1010;
        @AttrRes public static final int attr524 = 524;
        @AttrRes public static final int attr762 = 762;
        @AttrRes public static final int attr573 = 573;
        @AttrRes public static final int attr588 = 588;
        @AttrRes public static final int attr1033 = 1033;
        @AttrRes public static final int attr256 = 256;
        @AttrRes public static final int attr453 = 453;
        @AttrRes public static final int attr1091 = 1091;
        @AttrRes public static final int attr139 = 139;
        @AttrRes public static final int attr595 = 595;
        @AttrRes public static final int attr635 = 635;
        @AttrRes public static final int attr331 = 331;
        @AttrRes public static final int attr925 = 925;
        @AttrRes public static final int attr309 = 309;
        @AttrRes public static final int attr454 = 454;
        @AttrRes public static final int attr559 = 559;
        @AttrRes public static final int attr92 = 92;
        @AttrRes public static final int attr434 = 434;
        @AttrRes public static final int attr1046 = 1046;
        @AttrRes public static final int attr545 = 545;
        @AttrRes public static final int attr549 = 549;
        @AttrRes public static final int attr830 = 830;
        @AttrRes public static final int attr907 = 907;
        @AttrRes public static final int attr1050 = 1050;
        @AttrRes public static final int attr260 = 260;
        @AttrRes public static final int attr1053 = 1053;
        @AttrRes public static final int attr640 = 640;
        @AttrRes public static final int attr257 = 257;
        @AttrRes public static final int attr976 = 976;
        @AttrRes public static final int attr1008 = 1008;
        @AttrRes public static final int attr784 = 784;
        @AttrRes public static final int attr207 = 207;
        @AttrRes public static final int attr495 = 495;
        @AttrRes public static final int attr665 = 665;
        @AttrRes public static final int attr1025 = 1025;
        @AttrRes public static final int attr754 = 754;
        @AttrRes public static final int attr1004 = 1004;
        @AttrRes public static final int attr773 = 773;
        @AttrRes public static final int attr750 = 750;
        @AttrRes public static final int attr1002 = 1002;
        @AttrRes public static final int attr280 = 280;
        @AttrRes public static final int attr801 = 801;
        @AttrRes public static final int attr867 = 867;
        @AttrRes public static final int attr113 = 113;
        @AttrRes public static final int attr629 = 629;
        @AttrRes public static final int attr84 = 84;
        @AttrRes public static final int attr835 = 835;
        @AttrRes public static final int attr111 = 111;
        @AttrRes public static final int attr391 = 391;
        @AttrRes public static final int attr394 = 394;
        @AttrRes public static final int attr519 = 519;
        @AttrRes public static final int attr575 = 575;
        @AttrRes public static final int attr685 = 685;
        @AttrRes public static final int attr841 = 841;
        @AttrRes public static final int attr362 = 362;
        @AttrRes public static final int attr482 = 482;
        @AttrRes public static final int attr49 = 49;
        @AttrRes public static final int attr695 = 695;
        @AttrRes public static final int attr1144 = 1144;
        @AttrRes public static final int attr1100 = 1100;
        @AttrRes public static final int attr678 = 678;
        @AttrRes public static final int attr296 = 296;
        @AttrRes public static final int attr892 = 892;
        @AttrRes public static final int attr63 = 63;
        @AttrRes public static final int attr585 = 585;
        @AttrRes public static final int attr557 = 557;
        @AttrRes public static final int attr214 = 214;
        @AttrRes public static final int attr442 = 442;
        @AttrRes public static final int attr502 = 502;
        @AttrRes public static final int attr122 = 122;
        @AttrRes public static final int attr243 = 243;

        /**
         * Holds attribute resource identifiers in a nested class.
         */

        /**
         * Holds only static final int fields and has no instance state, so it is read as
         * ResourceIds.AttrIds.attrIdN. Declaration order is neither ascending nor grouped, and nothing
         * in this class depends on it, so a field can be added or moved anywhere without changing any
         * value.
         */
        /**
         * Each field is a static final int set from a literal, which makes it a compile-time
         * constant. The Java compiler copies the number into every class that reads it, so a
         * changed value reaches callers only after they are recompiled as well. Code already built
         * keeps using the old number.
         */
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

        /**
         * Holds integer resource references in two groups: attribute ids in AttrIds and animation ids in
         * AnimIds. Each field is a static final int set from a literal, so Java treats it as a
         * compile-time constant. The value is copied into every class that reads it when that class is
         * compiled. After changing a value here, recompile every user, or it keeps the old number. The
         * same rule lets these fields serve as switch case labels.
         */

        /**
         * Attribute ids, each ending in its own value, so attrId46 equals 46. Because names must be
         * unique, no two fields share a value. The values run from 46 up to 1153, in no sorted order,
         * and none is zero. Keep the suffix equal to the value when adding or editing one, or the name
         * will point a reader at the wrong number.
         */
        /**
         * Annotations like this one only tell lint that the int is an attribute resource
         * reference, so lint can flag it when passed where another resource type is expected. They
         * add no check at runtime and do not change the value.
         */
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
