package com.bumptech.glide;

/** Static helpers shared across the app (callers reach them by these short names); each area adds its own. */
public class e_2 {
    /** Entries of the cast messages' hidden message info (enum verifiers whose enums are not in this tree). */
    public static final Object x_2 = new Object(), A = new Object();
    /** Registry key of a definition: "type:qualifier:scope" (an absent qualifier is empty). */
    public static String indexKey(Object type, Object qualifier, Object scope) {
        String name = type instanceof Class ? ((Class<?>) type).getName() : String.valueOf(type);
        return name + ':' + (qualifier == null ? "" : qualifier) + ':' + scope;
    }

    /** The song of one playlist entry. */
    public static app.ixtatra.player.model.Song toSong(app.ixtatra.player.db.SongEntity entity) {
        return entity.toSong();
    }

    /** The songs of playlist entries, in order. */
    public static java.util.List<app.ixtatra.player.model.Song> toSongs(java.util.List<app.ixtatra.player.db.SongEntity> entities) {
        java.util.List<app.ixtatra.player.model.Song> songs = new java.util.ArrayList<>(entities.size());
        for (app.ixtatra.player.db.SongEntity entity : entities) songs.add(entity.toSong());
        return songs;
    }

    /** liveData(context, block): runs the block on the executor; each value it emits is posted to the returned LiveData. */
    public static androidx.lifecycle.LiveData<Object> liveData(java.util.concurrent.Executor context, extensions.LiveDataBlock block) {
        androidx.lifecycle.LiveData<Object> data = new androidx.lifecycle.LiveData<>();
        context.execute(() -> {
            try {
                block.run(data::postValue);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        return data;
    }

    /** checkNotNull(value, name). */
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) throw new NullPointerException(name);
        return value;
    }

    /** Shows the string resId as a toast for the given duration in the fragment's context. */
    public static void showToast(androidx.fragment.app.Fragment fragment, int resId, int duration) {
        android.widget.Toast.makeText(fragment.requireContext(), fragment.getString(resId), duration).show();
    }
}
