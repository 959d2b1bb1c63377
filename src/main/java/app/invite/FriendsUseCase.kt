/*
 * Use case that fetches the friend list: run hands its parameter map unchanged to
 * InviteRepository.getFriendList and returns that Either, whose success value may be null.
 */
package app.invite

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import com.hndk.fkfk.business.invite.InviteRepository
import com.hndk.fkfk.entity.FriendsModel

class FriendsUseCase(private val repository: InviteRepository) :
    UseCase<FriendsModel?, HashMap<String, Any>>() {
    override suspend fun run(params: HashMap<String, Any>): Either<Exception, FriendsModel?> {
        return repository.getFriendList(params)
    }
}
