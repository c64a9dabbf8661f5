/*
 * Single-constant enum whose getValue returns the argument key "filter", assigned in its
 * constructor.
 */
package explore.detail;

import arguments.ArgumentKeyOwner;

public enum FilterKey implements ArgumentKeyOwner
{
    Filter;

    private final String value;

    private FilterKey()
    {
        value = "filter";
    }

    @Override
    public final String getValue()
    {
        return value;
    }
}
