package o;

import java.util.List;

import com.microblink.entities.parsers.photopay.serbia.reference.SerbiaReferenceParser;

/**
 * Loads SerbiaReferenceParser items; one setItems overload takes plain strings.
 */
public interface ListLoader {
    void addItems(List<? extends SerbiaReferenceParser> list);

    void load(String str, List<? extends SerbiaReferenceParser> list, boolean z);

    void setItems(List<? extends SerbiaReferenceParser> list, boolean z);

    void setItems(List<String> list);
}
