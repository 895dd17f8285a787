package com.syvetor.account;
import androidx.annotation.StyleableRes;

/**
 * This class holds no state and no methods; it only groups the nested constant table. Being final,
 * it cannot be subclassed, so the constants are reached through this name or a static import.
 */
public final class ResourceIds {

    /**
     * Every field here is a compile-time constant, so javac copies the number into each class that
     * reads it. A reference to attr5149 compiles to the literal 5149 in the caller. Changing a
     * value here has no effect on callers that are not recompiled. Renaming or removing a field
     * only breaks callers at their next build.
     */
    public static final class StyleableIds {
        @StyleableRes
        public static final int attr4986 = 4986;

        /**
         * Each field name ends in the same digits as its value; for example, attr4997 holds 4997.
         * Keep the name and value in step when adding or editing an entry, because the compiler
         * does not check that they match.
         */
        @StyleableRes
        public static final int attr4997 = 4997;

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
    }

}
