package com.eltetec.offerwall;

/**
 * Non-final static ints, read at use time, so a reassignment anywhere changes the value for every
 * reader.
 */
public abstract class StringResIds {
    /**
     * There are four interleaved groups: bare, suffix 0, suffix 1 and suffix 2. Each ascends from
     * a to z and then from A to Z.
     */
    public static int stringa = 2132017884;
    /**
     * The groups chain end to end. stringZ is 2132017958 and stringa0 is 2132017959; stringZ0 is
     * 2132018044 and stringa1 is 2132018045.
     */
    public static int stringa0 = 2132017959;
    public static int stringa1 = 2132018045;
    /**
     * The 2 group starts at 2132018140, right after stringZ1 (2132018139), and ends with stringi2.
     * There is no stringj2 or later.
     */
    public static int stringa2 = 2132018140;
    public static int stringb = 2132017885;
    public static int stringb0 = 2132017960;
    public static int stringb1 = 2132018048;
    public static int stringb2 = 2132018141;
    public static int stringc = 2132017886;
    public static int stringc0 = 2132017963;
    public static int stringc1 = 2132018049;
    public static int stringc2 = 2132018142;
    public static int stringd = 2132017887;
    public static int stringd0 = 2132017967;
    public static int stringd1 = 2132018050;
    public static int stringd2 = 2132018143;
    /**
     * Gaps inside runs are common. stringd is 2132017887 while stringe is 2132017895, so no value
     * follows from its neighbour.
     */
    public static int stringe = 2132017895;
    public static int stringe0 = 2132017969;
    public static int stringe1 = 2132018052;
    public static int stringe2 = 2132018144;
    public static int stringf = 2132017896;
    public static int stringf0 = 2132017970;
    public static int stringf1 = 2132018053;
    public static int stringf2 = 2132018149;
    public static int stringg = 2132017897;
    public static int stringg0 = 2132017974;
    public static int stringg1 = 2132018054;
    public static int stringg2 = 2132018150;
    public static int stringh = 2132017898;
    public static int stringh0 = 2132017976;
    public static int stringh1 = 2132018055;
    public static int stringh2 = 2132018151;
    public static int stringi = 2132017899;
    public static int stringi0 = 2132017977;
    public static int stringi1 = 2132018056;
    public static int stringi2 = 2132018152;
    /**
     * From j onward, letters have only the bare, 0 and 1 forms.
     */
    public static int stringj = 2132017900;
    public static int stringj0 = 2132017978;
    public static int stringj1 = 2132018060;
    public static int stringk = 2132017901;
    public static int stringk0 = 2132017979;
    public static int stringk1 = 2132018061;
    public static int stringl = 2132017902;
    public static int stringl0 = 2132017980;
    public static int stringl1 = 2132018064;
    public static int stringm = 2132017903;
    public static int stringm0 = 2132017981;
    public static int stringm1 = 2132018065;
    public static int stringn = 2132017904;
    public static int stringn0 = 2132017982;
    public static int stringn1 = 2132018067;
    public static int stringo = 2132017905;
    public static int stringo0 = 2132017986;
    public static int stringo1 = 2132018068;
    public static int stringp = 2132017906;
    public static int stringp0 = 2132017987;
    public static int stringp1 = 2132018069;
    public static int stringq = 2132017907;
    public static int stringq0 = 2132017990;
    public static int stringq1 = 2132018070;
    public static int stringr = 2132017908;
    public static int stringr0 = 2132017991;
    public static int stringr1 = 2132018071;
    public static int strings = 2132017911;
    public static int strings0 = 2132017993;
    public static int strings1 = 2132018072;
    public static int stringt = 2132017915;
    public static int stringt0 = 2132017994;
    public static int stringt1 = 2132018079;
    public static int stringu = 2132017916;
    public static int stringu0 = 2132017998;
    public static int stringu1 = 2132018080;
    public static int stringv = 2132017920;
    public static int stringv0 = 2132018000;
    public static int stringv1 = 2132018081;
    public static int stringw = 2132017922;
    public static int stringw0 = 2132018006;
    public static int stringw1 = 2132018082;
    public static int stringx = 2132017926;
    public static int stringx0 = 2132018009;
    public static int stringx1 = 2132018092;
    public static int stringy = 2132017927;
    public static int stringy0 = 2132018010;
    public static int stringy1 = 2132018095;
    public static int stringz = 2132017928;
    public static int stringz0 = 2132018011;
    public static int stringz1 = 2132018096;
    public static int stringA = 2132017929;
    public static int stringA0 = 2132018012;
    public static int stringA1 = 2132018097;
    public static int stringB = 2132017930;
    public static int stringB0 = 2132018013;
    public static int stringB1 = 2132018098;
    public static int stringC = 2132017931;
    public static int stringC0 = 2132018014;
    public static int stringC1 = 2132018099;
    public static int stringD = 2132017932;
    public static int stringD0 = 2132018015;
    public static int stringD1 = 2132018100;
    public static int stringE = 2132017933;
    public static int stringE0 = 2132018016;
    public static int stringE1 = 2132018101;
    public static int stringF = 2132017935;
    public static int stringF0 = 2132018017;
    public static int stringF1 = 2132018102;
    public static int stringG = 2132017936;
    public static int stringG0 = 2132018018;
    public static int stringG1 = 2132018109;
    public static int stringH = 2132017937;
    public static int stringH0 = 2132018019;
    public static int stringH1 = 2132018111;
    public static int stringI = 2132017938;
    public static int stringI0 = 2132018020;
    public static int stringI1 = 2132018112;
    public static int stringJ = 2132017939;
    public static int stringJ0 = 2132018023;
    public static int stringJ1 = 2132018114;
    public static int stringK = 2132017940;
    public static int stringK0 = 2132018025;
    public static int stringK1 = 2132018117;
    public static int stringL = 2132017941;
    public static int stringL0 = 2132018027;
    public static int stringL1 = 2132018118;
    public static int stringM = 2132017942;
    public static int stringM0 = 2132018028;
    public static int stringM1 = 2132018119;
    public static int stringN = 2132017945;
    public static int stringN0 = 2132018029;
    public static int stringN1 = 2132018120;
    public static int stringO = 2132017946;
    public static int stringO0 = 2132018030;
    public static int stringO1 = 2132018121;
    public static int stringP = 2132017947;
    public static int stringP0 = 2132018031;
    public static int stringP1 = 2132018122;
    public static int stringQ = 2132017948;
    public static int stringQ0 = 2132018032;
    public static int stringQ1 = 2132018123;
    public static int stringR = 2132017949;
    public static int stringR0 = 2132018034;
    public static int stringR1 = 2132018124;
    public static int stringS = 2132017951;
    public static int stringS0 = 2132018035;
    public static int stringS1 = 2132018125;
    public static int stringT = 2132017952;
    public static int stringT0 = 2132018036;
    public static int stringT1 = 2132018126;
    public static int stringU = 2132017953;
    public static int stringU0 = 2132018037;
    public static int stringU1 = 2132018132;
    public static int stringV = 2132017954;
    public static int stringV0 = 2132018038;
    public static int stringV1 = 2132018133;
    public static int stringW = 2132017955;
    public static int stringW0 = 2132018039;
    public static int stringW1 = 2132018136;
    public static int stringX = 2132017956;
    public static int stringX0 = 2132018042;
    public static int stringX1 = 2132018137;
    public static int stringY = 2132017957;
    public static int stringY0 = 2132018043;
    public static int stringY1 = 2132018138;
    public static int stringZ = 2132017958;
    public static int stringZ0 = 2132018044;
    public static int stringZ1 = 2132018139;
}
