/*
 * Contract for a content screen's state: a view mode, attachment and entry lists exposed as
 * LiveData, plus item, result and title updates. Methods that return Object and take a trailing
 * Continuation are Kotlin suspend functions as seen from Java.
 */
package o;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ContentViewModel {
  public  void applyMode(ViewMode mode);
  public  void setMode(ViewMode mode);
  public  void clear();
  public  LiveData<List<Attachment>> getAttachmentsLiveData();
  public  Object addItems(List<Attachment> items, Continuation<? super Unit> continuation);
  public  LiveData<List<ContentEntry>> getEntriesLiveData();
  public  List<ContentItem> getItems();
  public  Object updateTitle(String title, Continuation<? super Unit> continuation);
  public  void setResults(List<? extends TemplateResult> results);
}
