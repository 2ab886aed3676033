package audiocover;

import java.util.Objects;

/** Image model: the cover embedded in the audio file at this path. */
public final class AudioFileCover {
    public final String filePath;

    public AudioFileCover(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AudioFileCover && Objects.equals(((AudioFileCover) o).filePath, filePath);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(filePath);
    }
}
