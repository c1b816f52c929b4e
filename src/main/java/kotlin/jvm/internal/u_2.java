/*
 * Abstract base that passes a receiver, owner, name, signature and flags to its superclass,
 * returns itself as its reflected form, and forwards getter lookups to getReflected().
 */
package kotlin.jvm.internal;

public abstract class u_2 extends w_2 implements l7.i_2 {
    public u_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final l7.b_2 computeReflected() {
        C_2.a.getClass();
        return this;
    }

    @Override
    public final void getGetter() {
        l7.i_2 reflected = (l7.i_2) getReflected();
        reflected.getGetter();
    }

    @Override
    public final Object invoke(Object receiver1, Object receiver2) {
        ((v_2) this).getGetter();
        throw null;
    }
}
