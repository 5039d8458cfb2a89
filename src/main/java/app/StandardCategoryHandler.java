/*
 * A CategoryHandler bound to Category.STANDARD that can only be created within the package.
 */
package app;

final class StandardCategoryHandler extends CategoryHandler
{

    StandardCategoryHandler()
    {
        super(Category.STANDARD);
    }
}
