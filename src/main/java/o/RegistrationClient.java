/*
 * Sends registration and token requests to the Google Play services package and matches the
 * asynchronous replies to their requests by id. sendRequest stores a pending result under a fresh
 * id before sending the request. It tags the intent with "|ID|<id>|" and a reply Messenger, then
 * sends it through a known remote messenger or by broadcast or service start. handleResponse reads
 * a reply, learns any remote messenger from it, extracts the id and completes the matching entry
 * through deliverResult. Each request also has a 30-second timeout. Its completion listener
 * removes the map entry and cancels the timeout. pendingRequests is shared across threads and is
 * always accessed under its own monitor.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegistrationClient {
    /**
     * Runs each task on the calling thread, so completion callbacks run wherever the task
     * completes.
     */
    public static final Executor DIRECT_EXECUTOR = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
    /**
     * Matches "|ID|<id>|" followed by an optional colon and the payload. For example, "|ID|7|:abc"
     * gives id "7" and payload "abc".
     */
    static final Pattern ID_PREFIX_PATTERN = Pattern.compile("\\|ID\\|([^|]+)\\|:?+(.*)");
    /**
     * Static and guarded by the class lock, so ids are unique across every client in the process.
     */
    private static int requestCounter = 0;
    /**
     * Created lazily once, under the class lock, then attached to every request.
     */
    private static PendingIntent registrationPendingIntent;
    public final Context context;
    /**
     * Keys are request ids. keysAndValues interleaves entries, with the key of entry i at index
     * 2i.
     */
    final CompactArrayMap<String, ArraySerializerBase<Bundle>> pendingRequests;
    public final GmsMetadata mode;
    private final ScheduledExecutorService timeoutExecutor;
    /**
     * Filled from the "google.messenger" extra of any reply. While either remote channel is set,
     * sendRequest uses it instead of an intent.
     */
    Messenger remoteMessenger;
    ParcelableMessenger remoteSender;
    private Messenger localMessenger;

    public RegistrationClient(Context context) {
        pendingRequests = new CompactArrayMap<String, ArraySerializerBase<Bundle>>();
        this.context = context;
        this.mode = new GmsMetadata(context);
        // The handler runs on the main looper, so replies are processed on the main thread.
        this.localMessenger = new Messenger(new ResponseHandler(this, Looper.getMainLooper()));
        // One thread serves all timeouts. The core thread may expire after 60 idle seconds, so an
        // idle client keeps no thread alive.
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
        scheduledThreadPoolExecutor.setKeepAliveTime(60L, TimeUnit.SECONDS);
        scheduledThreadPoolExecutor.allowCoreThreadTimeOut(true);
        this.timeoutExecutor = scheduledThreadPoolExecutor;
    }

    private static String generateRequestId() {
        String requestId;
        synchronized (RegistrationClient.class) {
            requestId = Integer.toString(requestCounter++);
        }
        return requestId;
    }

    static void handleResponse(RegistrationClient client, Message message) {
        if (message != null && message.obj instanceof Intent) {
            Intent intent = (Intent) message.obj;
            // The extras class loader is set before any parcelable extra is read.
            intent.setExtrasClassLoader(new ExtrasClassLoader());
            if (intent.hasExtra("google.messenger")) {
                Parcelable messenger = intent.getParcelableExtra("google.messenger");
                if (messenger instanceof ParcelableMessenger) {
                    client.remoteSender = (ParcelableMessenger) messenger;
                }
                // Both type checks are independent, so an extra of either type updates its
                // channel.
                if (messenger instanceof Messenger) {
                    client.remoteMessenger = (Messenger) messenger;
                }
            }

            // Any other action still updates the remote channel above, but delivers nothing.
            if (!"com.google.android.c2dm.intent.REGISTRATION".equals(intent.getAction())) {
                Log.isLoggable("Rpc", Log.DEBUG);
                return;
            }

            String registrationId = intent.getStringExtra("registration_id");
            // An "unregistered" value is handled like a registration id.
            if (registrationId == null) {
                registrationId = intent.getStringExtra("unregistered");
            }

            if (registrationId == null) {
                String error = intent.getStringExtra("error");
                if (error == null) {
                    intent.getExtras();
                    return;
                }

                if (error.startsWith("|")) {
                    // An error for a single request has the form "|ID|<request id>|<error>"
                    String[] parts = error.split("\\|");
                    if (parts.length > 2 && "ID".equals(parts[1])) {
                        String requestId = parts[2];
                        String requestError = parts[3];
                        client.deliverResult(requestId,
                                intent.putExtra("error", requestError.startsWith(":") ? requestError.substring(1) : requestError).getExtras());
                    }
                    return;
                }

                // An error without a request id goes to every pending request
                synchronized (client.pendingRequests) {
                    // deliverResult takes the same monitor, and it can do so because Java monitors
                    // are reentrant.
                    for (int i = 0; i < client.pendingRequests.size(); i++) {
                        client.deliverResult((String) client.pendingRequests.keysAndValues[i << 1], intent.getExtras());
                    }
                }
                return;
            }

            Matcher matcher = ID_PREFIX_PATTERN.matcher(registrationId);
            // A registration id without the id prefix cannot be matched to a request and is
            // dropped.
            if (!matcher.matches()) {
                Log.isLoggable("Rpc", Log.DEBUG);
                return;
            }

            String requestId = matcher.group(1);
            String token = matcher.group(2);
            if (requestId != null) {
                Bundle extras = intent.getExtras();
                // The caller sees the bare token. For example, "|ID|7|abc" completes request "7"
                // with registration_id "abc".
                extras.putString("registration_id", token);
                client.deliverResult(requestId, extras);
            }
        }
    }

    final void deliverResult(String requestId, Bundle response) {
        synchronized (pendingRequests) {
            // Removing the entry before completing it means a second reply for the same id, or a
            // reply after the entry is gone, is ignored.
            ArraySerializerBase<Bundle> request = this.pendingRequests.remove(requestId);
            if (request != null) {
                request.setResult(response);
            }
        }
    }

    public final UnknownSerializer<Bundle> sendRequest(Bundle data) {
        ArraySerializerBase<Bundle> request;
        String generatedRequestId = RegistrationClient.generateRequestId();
        synchronized (pendingRequests) {
            request = new ArraySerializerBase();
            // The entry is registered before the intent goes out, so even an immediate reply finds
            // it.
            pendingRequests.put(generatedRequestId, request);
        }

        Intent intent = new Intent();
        intent.setPackage("com.google.android.gms");
        // Mode 2 selects the token request action and later a broadcast. Every other mode uses the
        // register action and startService.
        if (this.mode.getMode() == 2) {
            intent.setAction("com.google.iid.TOKEN_REQUEST");
        }
        else {
            intent.setAction("com.google.android.c2dm.intent.REGISTER");
        }

        // The caller's extras go in first, so the "app", "kid" and "google.messenger" values put
        // after them win over any keys the caller supplied with the same names.
        intent.putExtras(data);

        Class clazz = RegistrationClient.class;
        synchronized (clazz) {
            Context ctx = context;
            if (registrationPendingIntent == null) {
                Intent registrationIntent = new Intent();
                registrationIntent.setPackage("com.google.example.invalidpackage");
                registrationPendingIntent = ValueInstantiatorBase.createPendingIntent(ctx, 0, registrationIntent, ValueInstantiatorBase.DEFAULT_FLAGS);
            }

            intent.putExtra("app", registrationPendingIntent);
        }

        // For example, id "4" produces "|ID|4|", the form handleResponse parses with
        // ID_PREFIX_PATTERN.
        intent.putExtra("kid", "|ID|" + generatedRequestId + "|");
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            intent.getExtras();
        }

        intent.putExtra("google.messenger", this.localMessenger);

        boolean sent = false;
        // remoteMessenger is tried before remoteSender. A failed send does not clear either
        // channel, so the next request tries it again.
        if (this.remoteMessenger != null || this.remoteSender != null) {
            Message message = Message.obtain();
            message.obj = intent;
            try {
                Messenger messenger = this.remoteMessenger;
                if (messenger != null) {
                    messenger.send(message);
                }
                else {
                    remoteSender.send(message);
                }
                sent = true;
            }
            catch (RemoteException ignored) {
                // fall back to the broadcast or service below
            }
        }

        if (!sent) {
            if (this.mode.getMode() == 2) {
                context.sendBroadcast(intent);
            }
            else {
                context.startService(intent);
            }
        }

        // The timeout runs on the single scheduler thread, 30 seconds after sending.
        ScheduledFuture<?> timeoutJob = timeoutExecutor.schedule(new RequestTimeout(request), 30L, TimeUnit.SECONDS);
        // The listener runs however the task finishes, whether by reply, error or timeout. It
        // removes the entry and cancels the timeout without interrupting it.
        request.getTask().addCompleteListener(RegistrationClient.DIRECT_EXECUTOR, completed -> {
            synchronized (pendingRequests) {
                pendingRequests.remove(generatedRequestId);
            }
            timeoutJob.cancel(false);
        });
        return request.getTask();
    }

    /**
     * A failed response is returned unchanged. A successful result with no "google.messenger"
     * extra is also returned as is. If the result does carry that extra, the same data is sent
     * once more through sendRequest.
     */
    public final UnknownSerializer handleMessengerResponse(Bundle data, UnknownSerializer response) {
        if (!response.isSuccessful()) {
            return response;
        }

        Bundle execResultBundle = (Bundle) response.getResult();
        if (execResultBundle != null && execResultBundle.containsKey("google.messenger")) {
            return this.sendRequest(data).continueWithResult(RegistrationClient.DIRECT_EXECUTOR, retried -> {
                // If the retry's result again carries "google.messenger", the task completes with
                // null. Otherwise it completes with the retry's bundle.
                if (retried != null && retried.containsKey("google.messenger")) {
                    DateSerializer result = new DateSerializer<>();
                    result.setResult(null);
                    return result;
                }
                DateSerializer result = new DateSerializer<>();
                result.setResult(retried);
                return result;
            });
        }

        return response;
    }
}
