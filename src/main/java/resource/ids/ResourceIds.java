/*
 * Holds fixed int values grouped into nested holder classes, and in Styleable also int arrays
 * whose entries repeat some of the Attr values. Every holder has a private constructor, so only
 * its static fields are used. Fields with an initializer are compile-time constants that other
 * classes copy in when they compile. Fields assigned in a static block are read at run time, once
 * the holder class has loaded.
 */
package resource.ids;

public final class ResourceIds {

  private ResourceIds() { }

  /**
   * c through h run consecutively from 2130968953 to 2130968958, and Styleable.t repeats them in
   * order, while b and i through l reappear at the end of Styleable.B.
   */
  public static final class Attr {

    private Attr() { }

    public static final int a = 2130968617;

    public static final int b = 2130968951;

    public static final int c = 2130968953;

    public static final int d = 2130968954;

    public static final int e = 2130968955;

    public static final int f = 2130968956;

    public static final int g = 2130968957;

    public static final int h = 2130968958;

    public static final int i = 2130968960;

    public static final int j = 2130968961;

    public static final int k = 2130968962;

    public static final int l = 2130969573;

  }

  public static final class Color2 {

    private Color2() { }

    public static final int a = 2131100091;

    public static final int b = 2131100092;

    public static final int c = 2131100109;

    public static final int d = 2131100113;

  }

  /**
   * a to g run consecutively from 2131165294 to 2131165300, and h to v from 2131166006 to
   * 2131166020.
   */
  public static final class Dimen {

    private Dimen() { }

    public static final int a = 2131165294;

    public static final int b = 2131165295;

    public static final int c = 2131165296;

    public static final int d = 2131165297;

    public static final int e = 2131165298;

    public static final int f = 2131165299;

    public static final int g = 2131165300;

    public static final int h = 2131166006;

    public static final int i = 2131166007;

    public static final int j = 2131166008;

    public static final int k = 2131166009;

    public static final int l = 2131166010;

    public static final int m = 2131166011;

    public static final int n = 2131166012;

    public static final int o = 2131166013;

    public static final int p = 2131166014;

    public static final int q = 2131166015;

    public static final int r = 2131166016;

    public static final int s = 2131166017;

    public static final int t = 2131166018;

    public static final int u = 2131166019;

    public static final int v = 2131166020;

  }

  public static final class Drawable2 {

    private Drawable2() { }

    /**
     * Declared blank and assigned in the static block, so unlike b to m it is not a constant
     * variable: other classes read it at run time, and it cannot be a switch case label or an
     * annotation element value.
     */
    public static final int a;

    public static final int b = 2131231426;

    public static final int c = 2131231427;

    public static final int d = 2131231428;

    public static final int e = 2131231429;

    public static final int f = 2131231430;

    public static final int g = 2131231431;

    public static final int h = 2131231432;

    public static final int i = 2131231433;

    public static final int j = 2131231434;

    public static final int k = 2131231435;

    public static final int l = 2131231436;

    public static final int m = 2131231437;

    static {
      a = 2131230812;
    }
  }

  /**
   * a through G run consecutively from 2131296285 to 2131296317, and from H on the values keep
   * rising but with gaps, for example G = 2131296317 then H = 2131296327.
   */
  public static final class Id {

    private Id() { }

    public static final int a = 2131296285;

    public static final int b = 2131296286;

    public static final int c = 2131296287;

    public static final int d = 2131296288;

    public static final int e = 2131296289;

    public static final int f = 2131296290;

    public static final int g = 2131296291;

    public static final int h = 2131296292;

    public static final int i = 2131296293;

    public static final int j = 2131296294;

    public static final int k = 2131296295;

    public static final int l = 2131296296;

    public static final int m = 2131296297;

    public static final int n = 2131296298;

    public static final int o = 2131296299;

    public static final int p = 2131296300;

    public static final int q = 2131296301;

    public static final int r = 2131296302;

    public static final int s = 2131296303;

    public static final int t = 2131296304;

    public static final int u = 2131296305;

    public static final int v = 2131296306;

    public static final int w = 2131296307;

    public static final int x = 2131296308;

    public static final int y = 2131296309;

    public static final int z = 2131296310;

    public static final int A = 2131296311;

    public static final int B = 2131296312;

    public static final int C = 2131296313;

    public static final int D = 2131296314;

    public static final int E = 2131296315;

    public static final int F = 2131296316;

    public static final int G = 2131296317;

    public static final int H = 2131296327;

    public static final int I = 2131296329;

    public static final int J = 2131296330;

    public static final int K = 2131296337;

    public static final int L = 2131296338;

    public static final int M = 2131296353;

    public static final int N = 2131296371;

    public static final int O = 2131296423;

    public static final int P = 2131296508;

    public static final int Q = 2131296589;

    public static final int R = 2131296621;

    public static final int S = 2131296622;

    public static final int T = 2131296635;

    public static final int U = 2131296640;

    public static final int V = 2131296791;

    public static final int W = 2131296793;

    public static final int X = 2131296958;

    public static final int Y = 2131296959;

    public static final int Z = 2131296960;

    public static final int a0 = 2131296961;

    public static final int b0 = 2131297025;

    public static final int c0 = 2131297028;

    public static final int d0 = 2131297155;

    public static final int e0 = 2131297156;

    public static final int f0 = 2131297157;

    public static final int g0 = 2131297158;

    public static final int h0 = 2131297165;

    public static final int i0 = 2131297167;

    public static final int j0 = 2131297168;

    public static final int k0 = 2131297169;

    public static final int l0 = 2131297175;

    public static final int m0 = 2131297176;

    public static final int n0 = 2131297200;

    public static final int o0 = 2131297203;

  }

  /**
   * This nested name shadows java.lang.Integer inside ResourceIds, so code written in this file
   * must spell out java.lang.Integer to reach the boxed type.
   */
  public static final class Integer {

    private Integer() { }

    public static final int a = 2131361812;

  }

  public static final class Layout {

    private Layout() { }

    public static final int a = 2131492952;

    public static final int b = 2131493200;

    public static final int c = 2131493201;

    public static final int d = 2131493208;

    public static final int e = 2131493209;

    public static final int f = 2131493213;

    public static final int g = 2131493214;

  }

  public static final class Str {

    private Str() { }

    public static final int a = 2131886449;

    public static final int b = 2131886450;

    public static final int c = 2131886452;

    public static final int d = 2131886455;

    public static final int e = 2131886457;

    public static final int f = 2131886696;

    public static final int g = 2131886697;

  }

  public static final class Style {

    private Style() { }

    public static final int a = 2131821038;

  }

  /**
   * Each run of small ints counts from 0 up to one less than the length of a particular array
   * below. For example, p has three entries and q, r, s are 0, 1, 2, so p[s] is 2130968617, the
   * same as Attr.a.
   */
  public static final class Styleable {

    private Styleable() { }

    public static final int a0 = 0;

    /**
     * Blank finals such as b, c and d are set in the static block, so they are read at run time
     * and cannot serve as case labels, unlike a0, q or N, which have initializers.
     */
    public static final int b;

    public static final int b0 = 1;

    public static final int c;

    public static final int d;

    public static final int d0;

    public static final int e;

    public static final int e0;

    public static final int f;

    public static final int f0;

    public static final int g;

    public static final int g0;

    public static final int h0;

    public static final int i;

    public static final int i0;

    public static final int j;

    public static final int k0;

    public static final int l;

    public static final int m;

    public static final int n;

    public static final int o;

    /**
     * a and c0 hold the same six values in the same order but are separate arrays. b through g and
     * d0 through i0 each run 0 to 5, matching six positions.
     */
    public static final int[] a;

    public static final int q = 0;

    public static final int r = 1;

    public static final int s = 2;

    /**
     * h has two entries, and i and j (0 and 1) span them; its second value, 16843161, is also the
     * first entry of k and the only entry of j0.
     */
    public static final int[] h;

    public static final int u = 0;

    public static final int v = 1;

    public static final int w = 2;

    public static final int x = 3;

    public static final int y = 4;

    public static final int z = 5;

    /**
     * k has four entries, and l through o run 0 to 3; k0 = 0 covers the single entry of j0.
     */
    public static final int[] k;

    public static final int A = 6;

    public static final int[] p;

    public static final int C = 0;

    public static final int D = 1;

    public static final int E = 2;

    public static final int F = 3;

    public static final int G = 4;

    /**
     * t has seven entries: Attr.c through Attr.h in order, then 2130968959, which no Attr field
     * holds. u through z and A run 0 to 6, so t[A] is that last value.
     */
    public static final int[] t;

    public static final int H = 5;

    public static final int I = 6;

    public static final int J = 7;

    public static final int K = 8;

    public static final int L = 9;

    /**
     * B has ten entries: five values not found in Attr, then the values of Attr.b, i, j, k and l.
     * C through L run 0 to 9, so B[H] (position 5) is 2130968951 and B[L] is 2130969573.
     */
    public static final int[] B;

    /**
     * M has twelve entries and N through Y run 0 to 11, so M[Y] is its last entry, 16844051.
     */
    public static final int[] M;

    public static final int N = 0;

    public static final int O = 1;

    public static final int P = 2;

    public static final int Q = 3;

    public static final int R = 4;

    public static final int S = 5;

    public static final int T = 6;

    public static final int U = 7;

    public static final int V = 8;

    public static final int W = 9;

    public static final int X = 10;

    public static final int Y = 11;

    public static final int[] Z;

    public static final int[] c0;

    public static final int[] j0;

    static {
      // Runs once when Styleable loads and must assign each blank final exactly once, since Java
      // rejects a blank final left unassigned or assigned twice; no assignment here reads another
      // field, so their order does not matter.
      b = 0;
      c = 1;
      d = 2;
      d0 = 0;
      e = 3;
      e0 = 1;
      f = 4;
      f0 = 2;
      g = 5;
      g0 = 3;
      h0 = 4;
      i = 0;
      i0 = 5;
      j = 1;
      k0 = 0;
      l = 0;
      m = 1;
      n = 2;
      o = 3;
      a = new int[]{
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533
      };
      h = new int[]{
        16842960,
        16843161
      };
      k = new int[]{
        16843161,
        16843849,
        16843850,
        16843851
      };
      p = new int[]{
        16843173,
        16843551,
        2130968617
      };
      t = new int[]{
        2130968953,
        2130968954,
        2130968955,
        2130968956,
        2130968957,
        2130968958,
        2130968959
      };
      B = new int[]{
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130968951,
        2130968960,
        2130968961,
        2130968962,
        2130969573
      };
      M = new int[]{
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051
      };
      Z = new int[]{
        16843173,
        16844052
      };
      c0 = new int[]{
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533
      };
      j0 = new int[]{
        16843161
      };
    }
  }
}
