package r;

public final class k {
    public b9.d_2 a;
}
