// Stand-in for Glide's ModelLoader as the app carried it: turns a model into the key and fetcher of its
// data, for the models it handles.
package core;

import com.bumptech.glide.load.Key;

public interface DataLoader<Model, Data> {
    LoadData<Data> buildLoadData(Model model, int width, int height, LoadOptions options);

    boolean handles(Model model);

    class LoadData<Data> {
        public final Key sourceKey;
        public final Fetcher<Data> fetcher;

        public LoadData(Key sourceKey, Fetcher<Data> fetcher) {
            this.sourceKey = sourceKey;
            this.fetcher = fetcher;
        }
    }
}
