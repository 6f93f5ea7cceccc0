package u;

public final class p_2 {
}
