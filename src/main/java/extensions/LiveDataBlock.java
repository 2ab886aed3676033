package extensions;

import app.functions.ValueConsumer;

/** Background work that hands each value it produces to emit (see com.bumptech.glide.e_2.liveData). */
public interface LiveDataBlock {
    void run(ValueConsumer<Object> emit) throws Exception;
}
