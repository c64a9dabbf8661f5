/*
 * Single-constant enum whose getValue returns the argument key "identifier", assigned in the
 * constructor.
 */
package explore.detail;

import arguments.ArgumentKeyOwner;

public enum IdentifierKey implements ArgumentKeyOwner
{
    Identifier;

    private final String value;

    private IdentifierKey()
    {
        value = "identifier";
    }

    @Override
    public final String getValue()
    {
        return value;
    }
}
