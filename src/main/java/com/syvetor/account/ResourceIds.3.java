package com.syvetor.account;
import androidx.annotation.StyleableRes;

/**
 * Holds only the nested constants class; final so it cannot be subclassed, and every member is
 * reached statically.
 */
public final class ResourceIds {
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
  public static final class StyleableIds {
    /**
     * StyleableRes from androidx.annotation lets lint check that the int is used where a styleable
     * attribute index is expected. It checks only that kind of use: it neither changes the value
     * nor checks it against the length of any attribute array.
     */
    @StyleableRes
    public static final int attr4986 = 4986;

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
    public static final int attr4997 = 4997;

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
  }
}
