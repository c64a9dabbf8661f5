/*
 * Value object that pairs a genre string with an adult flag. equals compares both fields, and
 * hashCode combines them.
 */
package search.tag2;

import app.di7.Intrinsics;

public final class GenreFilter {

    public final String genre;
    public final boolean adult;

    public GenreFilter(String genre, boolean adult) {
        this.genre = genre;
        this.adult = adult;
    }

    @Override
    public final boolean equals(Object obj){
        if(this == obj){
            return true;
        }
        if(!(obj instanceof GenreFilter)){
            return false;
        }
        GenreFilter other = (GenreFilter) obj;
        String genre = other.genre;
        if(!Intrinsics.areEqual(this.genre, genre)){
            return false;
        }
        return adult == other.adult;
    }

    @Override
    public final int hashCode(){
        int i = genre.hashCode() * 31;
        int j = adult?1:0;
        // Worked example: for a genre whose hash is 2, adult true gives 2*31+1 = 63 and adult
        // false gives 62.
        return i + (j != 0? 1 : j);
    }

    @Override
    public final String toString(){
        return "Model(genre=" + genre + ", adult=" + adult + ")";
    }
}
