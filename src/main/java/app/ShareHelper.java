/*
 * Builds a send intent for sharing text, addresses and content URIs. ShareIntentBuilder keeps one
 * intent and records the calling package and, if one is found, the calling activity. buildIntent
 * then merges any pending addresses, picks the single or multiple send action from the stream
 * count, and has ClipDataHelper add the URIs as clip data with the read grant, or remove both.
 */
package app;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public final class ShareHelper {
    static class ClipDataHelper {
        /**
         * The list must not be empty, and buildIntent calls this only when a stream exists. The
         * first item carries the text and HTML extras with the first URI, later URIs become bare
         * items, and flag 1 is the grant that detachStreams clears.
         */
        static void attachStreams(Intent intent, ArrayList<Uri> streams) {
            CharSequence text = intent.getCharSequenceExtra("android.intent.extra.TEXT");
            String htmlText = intent.getStringExtra("android.intent.extra.HTML_TEXT");
            ClipData clipData = new ClipData(null, new String[]{intent.getType()}, new ClipData.Item(text, htmlText, null, streams.get(0)));
            int size = streams.size();
            for (int i = 1; i < size; i++) {
                clipData.addItem(new ClipData.Item(streams.get(i)));
            }
            intent.setClipData(clipData);
            intent.addFlags(1);
        }

        /**
         * Used when there are no streams, so a rebuilt intent loses the clip data and grant left
         * by an earlier build.
         */
        static void detachStreams(Intent intent) {
            intent.setClipData(null);
            // Clears the read-URI grant flag (bit 1).
            intent.setFlags(intent.getFlags() & -2);
        }
    }

    public static class ShareIntentBuilder {
        private ArrayList<String> bcc;
        private CharSequence chooserTitle;
        private final Context context;
        private ArrayList<String> cc;
        private final Intent intent;
        private ArrayList<Uri> streams;
        private ArrayList<String> to;

        @Deprecated
        public static ShareIntentBuilder from(Activity launchingActivity) {
            return new ShareIntentBuilder(launchingActivity);
        }

        public ShareIntentBuilder(Context context) {
            Activity activity;
            this.context = context;
            // Starts as a single send, and buildIntent switches the action when more than one
            // stream is added.
            this.intent = new Intent().setAction("android.intent.action.SEND");
            this.intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
            this.intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
            this.intent.addFlags(524288);
            // Unwrap context wrappers until the hosting activity, if any, is found.
            while (true) {
                // An Activity is itself a ContextWrapper, so it is caught by the second test,
                // while any context that is not a wrapper ends the search with no activity.
                if (!(context instanceof ContextWrapper)) {
                    activity = null;
                    break;
                } else if (context instanceof Activity) {
                    activity = (Activity) context;
                    break;
                } else {
                    context = ((ContextWrapper) context).getBaseContext();
                }
            }
            if (activity != null) {
                ComponentName componentName = activity.getComponentName();
                this.intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                this.intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
            }
        }

        /**
         * Address lists are added to the arrays already on the intent and then nulled, so a second
         * call does not add them again, while streams are applied again on every call. For
         * example, 0 streams give SEND with no clip data, 1 gives SEND with that URI, and 3 give
         * SEND_MULTIPLE.
         */
        public Intent buildIntent() {
            ArrayList<String> toAddresses = this.to;
            if (toAddresses != null) {
                addAddresses("android.intent.extra.EMAIL", toAddresses);
                this.to = null;
            }
            ArrayList<String> ccAddresses = this.cc;
            if (ccAddresses != null) {
                addAddresses("android.intent.extra.CC", ccAddresses);
                this.cc = null;
            }
            ArrayList<String> bccAddresses = this.bcc;
            if (bccAddresses != null) {
                addAddresses("android.intent.extra.BCC", bccAddresses);
                this.bcc = null;
            }
            ArrayList<Uri> allStreams = this.streams;
            if (allStreams == null || allStreams.size() <= 1) {
                this.intent.setAction("android.intent.action.SEND");
                ArrayList<Uri> singleStream = this.streams;
                if (singleStream == null || singleStream.isEmpty()) {
                    this.intent.removeExtra("android.intent.extra.STREAM");
                    ClipDataHelper.detachStreams(this.intent);
                } else {
                    this.intent.putExtra("android.intent.extra.STREAM", this.streams.get(0));
                    ClipDataHelper.attachStreams(this.intent, this.streams);
                }
            } else {
                this.intent.setAction("android.intent.action.SEND_MULTIPLE");
                this.intent.putParcelableArrayListExtra("android.intent.extra.STREAM", this.streams);
                ClipDataHelper.attachStreams(this.intent, this.streams);
            }
            return this.intent;
        }

        /**
         * New addresses fill the front and existing ones follow: with 3 new and 2 existing,
         * indices 0-2 hold the new ones and 3-4 the existing ones. toArray puts a null just past
         * the list, which the copy then overwrites.
         */
        private void addAddresses(String extra, ArrayList<String> addresses) {
            String[] currentAddresses = this.intent.getStringArrayExtra(extra);
            int currentLength = currentAddresses != null ? currentAddresses.length : 0;
            String[] finalAddresses = new String[(addresses.size() + currentLength)];
            addresses.toArray(finalAddresses);
            if (currentAddresses != null) {
                System.arraycopy(currentAddresses, 0, finalAddresses, addresses.size(), currentLength);
            }
            this.intent.putExtra(extra, finalAddresses);
        }

        public Intent createChooser() {
            // The intent is built first, so the chooser wraps the merged intent.
            return Intent.createChooser(buildIntent(), this.chooserTitle);
        }

        public ShareIntentBuilder setType(String mimeType) {
            this.intent.setType(mimeType);
            return this;
        }

        public ShareIntentBuilder setText(CharSequence text) {
            this.intent.putExtra("android.intent.extra.TEXT", text);
            return this;
        }

        public ShareIntentBuilder setStream(Uri streamUri) {
            // Replaces any earlier streams, and a null URI just clears them.
            this.streams = null;
            if (streamUri != null) {
                addStream(streamUri);
            }
            return this;
        }

        public ShareIntentBuilder addStream(Uri streamUri) {
            if (this.streams == null) {
                this.streams = new ArrayList<>();
            }
            this.streams.add(streamUri);
            return this;
        }
    }
}
