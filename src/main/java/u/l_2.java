package u;

public final class l_2 {
}
