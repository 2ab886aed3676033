// Stand-in for jaudiotagger's Mp4FieldKey: MP4 tag keys and their atom names.
package org.jaudiotagger.tag.mp4;

public enum Mp4FieldKey {
    TITLE("\u00a9nam"), ARTIST("\u00a9ART");

    private final String fieldName;

    Mp4FieldKey(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public static boolean matchesName(String name, Mp4FieldKey key) {
        return key.getFieldName().equals(name);
    }
}
