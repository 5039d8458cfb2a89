/*
 * Extends ScreenDescriptor and FrameDataSource with what an implementation must supply: intent and
 * session creation, result, search and item handlers, template loading from a Context, item types,
 * and metadata, token and cleanup providers.
 */
package o;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public interface ServiceBridge extends ScreenDescriptor, FrameDataSource {
    Intent buildIntent(Context context);

    SessionHandle openSession(SessionRequest request);

    ResultHandler resultReceiver();

    SearchResultHandler searchResult();

    ItemReceiver itemReceiver();

    CustomAction customAction();

    List<Template> loadTemplates(Context context);

    ContextResource resolveContext(Context context);

    Class<?> mediaItemType();

    /**
     * Re-declared from ScreenDescriptor or one of its supertypes, keeping the same signature.
     */
    @Override
    Class<?> targetClass();

    Class<?> queueItemType();

    DescriptionBuilder description();

    ValueProvider<?> remoteAction();

    CleanupTask release();

    List<Integer> volumeInfo();

    List<Integer> rating();

    ValueProvider<?> token();

    ExtraBinder extraBinder();

    DisplayVersion displayVersion();

    MetadataSource metadata();
}
