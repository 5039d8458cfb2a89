/*
 * Builds a fresh Result on every get from five injected providers, two of which supply Option
 * values in fixed argument positions.
 */
package o;

/**
 * Creates {@link Result} from its providers.
 */
public final class ResultSupplier implements DependencyFactory<Result> {
  private final DependencyProvider<Option> firstOption;
  private final DependencyProvider<Option> secondOption;
  private final DependencyProvider<Serializer> serializer;
  private final DependencyProvider<Problem> problem;
  private final DependencyProvider<Property> property;

  public ResultSupplier(DependencyProvider<Option> firstOption,
          DependencyProvider<Option> secondOption,
          DependencyProvider<Serializer> serializer,
          DependencyProvider<Problem> problem,
          DependencyProvider<Property> property) {
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.serializer = serializer;
    this.problem = problem;
    this.property = property;
  }

  @Override
  public final Result get() {
    return new Result(firstOption.get(), secondOption.get(), serializer.get(), problem.get(),
            property.get());
  }
}
