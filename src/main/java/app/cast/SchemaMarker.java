package app.cast;

public interface SchemaMarker {}
