// Stand-in for the maker's call type: Retrofit's own.
package network

typealias ApiCall<T> = retrofit2.Call<T>
