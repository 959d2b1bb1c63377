/*
 * Use case that binds an invite code: run passes the code string straight to
 * InviteRepository.bindInviteCode and returns its Either result.
 */
package app.invite

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import com.hndk.fkfk.business.invite.InviteRepository

class InviteCodeUseCase(
    private val repository: InviteRepository
) : UseCase<Any?, String>() {
    override suspend fun run(inviteCode: String): Either<Exception, Any?> {
        return repository.bindInviteCode(inviteCode)
    }
}
