// Stand-in for the maker's annotations: Retrofit's own.
package http

typealias ApiPath = retrofit2.http.POST
typealias ApiParam = retrofit2.http.Query
typealias ApiHeader = retrofit2.http.Header
