/*
 * Models a present as nested mutable holders: a Present may carry a Reward, and each Reward holds
 * one UsageRestriction. Every property has a private setter, so Kotlin code outside each class
 * cannot assign it. Through reward, equals cascades into Reward.equals and then
 * UsageRestriction.equals, so equality is deep across all three levels. hashCode mirrors the same
 * fields, with each null contributing 0.
 */
package com.lorvarix.library.data.core.presents

class Present {
    /**
     * Reading a lateinit property before it is set throws UninitializedPropertyAccessException. So
     * equals, hashCode and toString all throw on a Present whose id, title, description or state
     * is unset.
     */
    lateinit var id: String
        private set
    lateinit var title: String
        private set
    lateinit var description: String
        private set
    var expiredAt: Long? = null
        private set
    lateinit var state: String
        private set
    /**
     * Null when there is no reward; equality then requires the other side's reward to be null too,
     * and hashCode folds in 0 at that step.
     */
    var reward: Reward? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Present) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (expiredAt != other.expiredAt) return false
        if (state != other.state) return false
        if (reward != other.reward) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (expiredAt?.hashCode() ?: 0)
        result = 31 * result + state.hashCode()
        result = 31 * result + (reward?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Present(id=$id, title=$title, description=$description, expiredAt=$expiredAt, state=$state, reward=$reward)"

    class Reward {
        lateinit var title: String
            private set
        lateinit var type: String
            private set
        /**
         * Private with no getter, so callers cannot read the amount, yet it still decides equality
         * and hashing and shows in toString.
         */
        private var amount = 0
        var expiredAt: Long? = null
            private set
        /**
         * Non-null lateinit, unlike the nullable fields around it. Reward.hashCode calls its
         * hashCode directly, so an unset restriction makes hashCode throw rather than contribute
         * 0.
         */
        lateinit var usageRestriction: UsageRestriction
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Reward) return false

            if (title != other.title) return false
            if (type != other.type) return false
            if (amount != other.amount) return false
            if (expiredAt != other.expiredAt) return false
            if (usageRestriction != other.usageRestriction) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + amount
            result = 31 * result + (expiredAt?.hashCode() ?: 0)
            result = 31 * result + usageRestriction.hashCode()
            return result
        }

        override fun toString(): String =
            "Reward(title=$title, type=$type, amount=$amount, expiredAt=$expiredAt, usageRestriction=$usageRestriction)"

        class UsageRestriction {
            lateinit var id: String
                private set
            /**
             * Defaults to 0 rather than null, so an unset count cannot be told apart from a count
             * of zero in equals and hashCode.
             */
            var count = 0
                private set
            var headContentId: Long? = null
                private set
            var headAlias: String? = null
                private set
            var updatedAt: Long? = null
                private set
            var isAdult: Boolean? = null
                private set

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is UsageRestriction) return false

                if (id != other.id) return false
                if (count != other.count) return false
                if (headContentId != other.headContentId) return false
                if (headAlias != other.headAlias) return false
                if (updatedAt != other.updatedAt) return false
                if (isAdult != other.isAdult) return false

                return true
            }

            /**
             * Worked example: with id hashing to 5, count 2 and every nullable field null, the
             * result is ((((5*31+2)*31)*31)*31)*31 = 157*923521 = 144992797. Larger inputs wrap
             * silently on Int overflow.
             */
            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + count
                result = 31 * result + (headContentId?.hashCode() ?: 0)
                result = 31 * result + (headAlias?.hashCode() ?: 0)
                result = 31 * result + (updatedAt?.hashCode() ?: 0)
                result = 31 * result + (isAdult?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String =
                "UsageRestriction(id=$id, count=$count, headContentId=$headContentId, headAlias=$headAlias, updatedAt=$updatedAt, isAdult=$isAdult)"
        }
    }
}
