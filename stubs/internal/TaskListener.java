package internal;

/** Stand-in for the Play-services task listener: told when a task succeeds, fails or is cancelled. */
interface TaskListener<T> {
    void onSuccess(T result);

    void onFailure(Exception e);

    void onCanceled();
}
