/*
 * Builds a node by appending a one-character group holding '2' to the wrapped parser's node. It
 * resets that group's state afterwards and returns what append produced.
 */
package o;

public final class RelativeHeightParser extends EmailParser {
   private EmailParser parser;

   public RelativeHeightParser(EmailParser parser) {
      super((byte)0);
      this.parser = parser;
   }

   @Override
   public final CharGroup build() {
      CharGroup group = CharGroup.of(new char[]{'2'});
      CharGroup result = this.parser.getNode().append(group, true);
      group.state.reset();
      return result;
   }
}
