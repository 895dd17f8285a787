package com.syvetor.account;
import androidx.annotation.StyleableRes;

/**
 * Holds only the nested constant table below. Code that wants one of these ids reads it as a
 * static field, for example ResourceIds.StyleableIds.attr5014.
 */
public final class ResourceIds {
    /**
     * Every entry follows one pattern: the name is "attr" followed by the same number the field
     * holds, so attr5014 is 5014. Entries are listed in strictly ascending order with no value
     * used twice. A new or renumbered entry should keep the name and the value equal, and go in by
     * value, so a lookup by name still finds the matching number.
     */
    public static final class StyleableIds {
        @StyleableRes
        public static final int attr4985=4985;
        @StyleableRes
        public static final int attr4986=4986;
        @StyleableRes
        public static final int attr4997=4997;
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
    }
}
