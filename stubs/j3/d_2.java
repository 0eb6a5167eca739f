// Stand-in for an ad SDK (under the short names that the app calls), which is not rebuilt here.
package j3;

/** An ad request, made by its builder a_2; its field a is what a load takes. */
public class d_2 {
    public final d_2 a = this;

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
