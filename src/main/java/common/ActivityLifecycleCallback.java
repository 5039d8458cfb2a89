/*
 * Base for callbacks tied to an activity's lifecycle: a FragmentHost is resolved from the
 * activity, stored, and every lifecycle hook is an empty default for subclasses to override. Host
 * resolution tries the fragment-activity path before the plain activity path and rejects anything
 * else.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import o.Checks;

public class ActivityLifecycleCallback {
 protected final FragmentHost host;

 public static FragmentHost createHost(Activity activity) {
  return resolveHost(new ActivityHolder(activity));
 }

 public Activity getActivity() {
  Activity activity = host.getActivity();
  Checks.checkNotNull(activity);
  return activity;
 }

 /**
  * The fragment-activity check comes first, so an activity that passes both checks gets a
  * SupportFragmentHost, and one that passes neither throws IllegalArgumentException.
  */
 protected static FragmentHost resolveHost(ActivityHolder mapAbstractCollectionType) {
  if (mapAbstractCollectionType.isFragmentActivity()) {
   return SupportFragmentHost.getInstance(mapAbstractCollectionType.asFragmentActivity());
  }
  if (mapAbstractCollectionType.isActivity()) {
   return PlainFragmentHost.getInstance(mapAbstractCollectionType.asActivity());
  }
  throw new IllegalArgumentException("Can't get fragment for unexpected activity.");
 }

 protected ActivityLifecycleCallback(FragmentHost host) {
  this.host = host;
 }

 public void onStart() {
 }

 public void onResume() {
 }

 public void onStop() {
 }

 public void onRestoreState(Bundle savedInstanceState) {
 }

 public void onActivityResult(int requestCode, int resultCode, Intent data) {
 }

 public void onSaveState(Bundle savedInstanceState) {
 }

 public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
 }

 public void onDestroy() {
 }
}
