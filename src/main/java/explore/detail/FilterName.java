/*
 * One-constant enum exposing the argument key "filter" through ArgumentKeyOwner.getValue, set once
 * in construction.
 */
package explore.detail;

import arguments.ArgumentKeyOwner;

public enum FilterName implements ArgumentKeyOwner
{
    Filter;

    private final String value;

    private FilterName()
    {
        value = "filter";
    }

    @Override
    public final String getValue()
    {
        return value;
    }
}
