package app.cast;

public interface ProtoList2 extends ProtoList3 {
}
